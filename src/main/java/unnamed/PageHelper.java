package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the page requests a screen's list fragments send, so the screen can drop them all when
 * it is destroyed.
 */
public class PageHelper {
    private final List<Disposable> requests = new ArrayList<>();

    public PageHelper(Activity activity) {
    }

    public void add(Disposable request) {
        requests.removeIf(Disposable::isDisposed);
        requests.add(request);
    }

    public void destroy() {
        for (Disposable request : requests) {
            request.dispose();
        }
        requests.clear();
    }
}
