/*
 * A single shared bus that keeps a deduplicated listener list and delivers each posted code and
 * payload to all of them. Any post made off the main thread is moved onto the main looper first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one event bus: every listener gets every posted code, on the main thread.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnEventListener {
        <T> void update(int code, T data);
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(OnEventListener listener) {
        listeners.remove(listener);
    }

    public void post(int code) {
        post(code, null);
    }

    public <T> void post(int code, T data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posting the same call to the main handler makes the second pass take the dispatch
            // branch below.
            main.post(() -> post(code, data));
            return;
        }
        // The copy-on-write list iterates a snapshot, so listeners may unregister during dispatch;
        // a listener removed mid-loop still receives this event.
        for (OnEventListener listener : listeners) {
            listener.update(code, data);
        }
    }
}
