/*
 * Holds one Disposable in an AtomicReference so that it can be swapped atomically. replace and
 * update delegate to DisposableHelper.replace and DisposableHelper.set, and dispose marks the
 * reference through DisposableHelper. getDisposable maps the internal DISPOSED marker to
 * Disposables.disposed(), so callers never see that marker. isDisposed checks the current value
 * through DisposableHelper.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a replaceable {@link Disposable} in an atomic reference.
 */
public final class SerialDisposable implements Disposable {
    final AtomicReference<Disposable> current;

    public SerialDisposable() {
        this.current = new AtomicReference<>();
    }

    @Nullable
    public Disposable getDisposable() {
        Disposable d = this.current.get();
        return d == DisposableHelper.DISPOSED ? Disposables.disposed() : d;
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.current.get());
    }

    public boolean replace(@Nullable Disposable next) {
        return DisposableHelper.replace(this.current, next);
    }

    public boolean update(@Nullable Disposable next) {
        return DisposableHelper.set(this.current, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.current);
    }

    public SerialDisposable(@Nullable Disposable initialDisposable) {
        this.current = new AtomicReference<>(initialDisposable);
    }
}
