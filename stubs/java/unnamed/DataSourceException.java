package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media player's data source exception (not served here under this name): an
 * IOException with a reason code.
 */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, Throwable cause, boolean unused, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
