package unnamed;

/**
 * Stand-in for the reactive library's disposable (the app imports it from this package, where no
 * registry serves it): a resource that can be disposed once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
