/*
 * Wraps an RxJava Observable so callers subscribe with a ValueConsumer and get back this package's
 * own Disposable instead of RxJava's. Every value reaches the consumer on the Android main thread.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A small wrapper over RxJava: values are delivered on the main thread.
 */
public class RxObservable<T> {
    private final Observable<T> observable;

    private RxObservable(Observable<T> observable) {
        this.observable = observable;
    }

    public static RxObservable<Long> interval(long period, TimeUnit unit) {
        // Observable.interval emits 0, 1, 2, … once per period on RxJava's computation scheduler.
        // subscribe moves delivery to the main thread.
        return new RxObservable<>(Observable.interval(period, unit));
    }

    public Disposable subscribe(ValueConsumer<T> consumer) {
        io.reactivex.disposables.Disposable d = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer::accept);
        return new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
