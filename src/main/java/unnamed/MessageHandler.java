/*
 * Bound to the main looper, it holds its activity only weakly. It forwards each message to the
 * listener while that activity still exists and is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that hands its messages to a listener while its activity lives.
 */
public class MessageHandler extends Handler {
    private final WeakReference<Activity> activity;
    private OnMessageListener listener;

    public interface OnMessageListener {
        void onMessage(Message msg);
    }

    public MessageHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity owner = activity.get();
        // Messages that arrive after the activity is collected or while it is finishing, or before
        // a listener is set, are dropped.
        if (owner != null && !owner.isFinishing() && listener != null) {
            listener.onMessage(msg);
        }
    }
}
