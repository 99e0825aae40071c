/*
 * An unchecked exception with the four usual RuntimeException constructors, each passing its
 * optional message and cause straight to the superclass. It adds no state of its own.
 */
package unnamed;

import javax.annotation.CheckForNull;

@PortableType
@NonnullByDefault
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {}

    public WrappedRuntimeException(@CheckForNull String message) {
        super(message);
    }

    public WrappedRuntimeException(@CheckForNull Throwable cause) {
        super(cause);
    }

    public WrappedRuntimeException(@CheckForNull String message, @CheckForNull Throwable cause) {
        super(message, cause);
    }
}
