/*
 * Static shortcuts to colours, drawables, strings and dp conversion, most resolved against the
 * application context in SampleApplicationLike.application, plus reading of asset text.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brametix.chaojisong.app.SampleApplicationLike;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Resources of the running application, and text files from the assets ("" when missing).
 */
public class ResourceUtils {

    public static String readAssets(Context context, String fileName) {
        // try-with-resources closes the stream. The whole file is read into memory and decoded as
        // UTF-8, and any IOException, such as a missing file, yields an empty string.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(SampleApplicationLike.application, id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(SampleApplicationLike.application, id);
    }

    public static String getString(int id) {
        return SampleApplicationLike.application.getString(id);
    }

    public static int dp2px(int dp) {
        return DensityUtil.dp2px(dp);
    }

    /**
     * Resolves against the given context instead of the application one.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
