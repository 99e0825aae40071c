package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brametix.chaojisong.app.SampleApplicationLike;

/**
 * The app's one toast helper; callable from any thread, shows on the main thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        show(SampleApplicationLike.application, message);
    }

    public static void show(Context context, String message) {
        Context app = context.getApplicationContext();
        MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }

    public static void showText(Context context, String message) {
        show(context, message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /** A string resource, or the number itself when it names none (e.g. an error code). */
    public static void showMessage(Context context, int resOrCode) {
        String message;
        try {
            message = context.getString(resOrCode);
        } catch (Resources.NotFoundException e) {
            message = String.valueOf(resOrCode);
        }
        show(context, message);
    }
}
