package unnamed;

/**
 * Stand-in for the reactive library's disposable factory (not served here under this name): a new
 * instance that is already disposed.
 */
public final class Disposables {
    private Disposables() {
    }

    public static Disposable disposed() {
        return new Disposable() {
            @Override
            public void dispose() {
            }

            @Override
            public boolean isDisposed() {
                return true;
            }
        };
    }
}
