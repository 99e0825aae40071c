/*
 * Collects a screen's RxJava subscriptions so they can all be cancelled at once.
 */
package unnamed;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps a screen's running requests; release() cancels them.
 */
public class RequestHelper {
    private final CompositeDisposable requests = new CompositeDisposable();

    public RequestHelper(Activity activity) {
    }

    public void add(Disposable request) {
        requests.add(request);
    }

    public void release() {
        // clear disposes every held subscription but, unlike dispose, leaves the container usable
        // for later add calls.
        requests.clear();
    }
}
