/*
 * Returns an engine that compresses each source in order. For each source it reports the
 * compressed file's path, or null on failure, under the source URI's string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/** The picture selector's compression: each photo scaled to at most 1280 px and saved as a JPEG. */
public class CompressEngineFactory {
    private static final int MAX_SIDE = 1280;

    public static CompressFileEngine create() {
        return (context, sources, listener) -> {
            for (Uri source : sources) {
                listener.onCallback(source.toString(), compress(context, source));
            }
        };
    }

    /** The compressed file's path, or null when the photo can't be read. */
    static String compress(Context context, Uri source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, and no pixels are decoded.
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits. A 4000 px side gives 2000 and
            // then 1000, so inSampleSize ends at 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The stream is reopened because the bounds pass has already consumed the first one.
            try (InputStream in = open(context, source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // The file gets a timestamped name in the cache directory and is written as a JPEG at
            // quality 80.
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any exception, such as an unreadable source or a failed write, yields null.
            return null;
        }
    }

    private static InputStream open(Context context, Uri source) throws Exception {
        // A URI without a scheme is treated as a plain file path, and all others go through the
        // content resolver.
        return source.getScheme() == null ? new FileInputStream(source.getPath()) : context.getContentResolver().openInputStream(source);
    }
}
