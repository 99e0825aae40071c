package unnamed;

/**
 * Something that can be cancelled (a subscription, a timer).
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
