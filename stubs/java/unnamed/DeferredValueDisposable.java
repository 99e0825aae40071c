package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the reactive library's deferred scalar disposable (not served here under this
 * name): delivers one value (or none) and the end to the downstream once, unless disposed.
 */
public class DeferredValueDisposable<R> extends AtomicInteger implements Disposable {
    private static final int OPEN = 0;
    private static final int DONE = 1;
    private static final int DISPOSED = 2;

    protected final StreamObserver<? super R> downstream;
    protected R value;

    public DeferredValueDisposable(StreamObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    public final void complete(R value) {
        if (!compareAndSet(OPEN, DONE)) {
            return;
        }
        downstream.onNext(value);
        if (get() != DISPOSED) {
            downstream.onComplete();
        }
    }

    public final void completeWithoutValue() {
        if (compareAndSet(OPEN, DONE)) {
            downstream.onComplete();
        }
    }

    public final void error(Throwable t) {
        if (compareAndSet(OPEN, DONE)) {
            downstream.onError(t);
        }
    }

    @Override
    public void dispose() {
        set(DISPOSED);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == DISPOSED;
    }
}
