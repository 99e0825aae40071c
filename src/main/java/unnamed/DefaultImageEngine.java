/*
 * Implements ImageEngine by starting a new thread for each load. The thread fetches the URL over
 * HttpURLConnection and decodes the stream into a bitmap. It then posts the wrapped drawable to
 * the main looper through one shared handler, where the callback runs.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import com.coorchice.library.ImageEngineManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image URL on a worker thread and calls back on the main thread; nothing is called
 * back when the download or the decoding fails.
 */
public class DefaultImageEngine implements ImageEngine {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void load(final String source, final ImageEngineManager.DrawableCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                    // Connecting and reading each give up after 15 seconds, and a timeout lands in
                    // the catch below like any other failure.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            // An undecodable body yields null; returning here still runs the
                            // finally that disconnects.
                            return;
                        }
                        // Resources.getSystem() sets the drawable's density from the system
                        // display metrics rather than from any app context.
                        final BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDrawableLoaded(drawable);
                            }
                        });
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Malformed URLs, I/O errors and timeouts only print a stack trace, and the
                    // callback is never invoked for them.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
