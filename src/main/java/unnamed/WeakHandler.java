/*
 * Runs on the main looper and forwards each message to a Callback while its owner is still
 * reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly and hands messages to a callback.
 */
public class WeakHandler<T> extends Handler {
    public interface Callback {
        void onHandleMessage(Message msg);
    }

    private final WeakReference<T> owner;
    private Callback callback;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the owner has been collected, or before setCallback runs, messages are dropped
        // silently rather than kept.
        if (owner.get() != null && callback != null) {
            callback.onHandleMessage(msg);
        }
    }
}
