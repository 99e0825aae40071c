/*
 * Data source exception that keeps the Uri involved. It passes the message with the fixed
 * arguments null, false and 1 to its superclass.
 */
package unnamed;

import android.net.Uri;

public class UriDataSourceException extends DataSourceException {

    public final Uri uri;

    public UriDataSourceException(String message, Uri uri) {
        super(message, null, false, 1);
        this.uri = uri;
    }
}
