package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into a view with Glide; the given image shows while loading and on failure. */
public class ImageLoadHelper {
    public static void load(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }
}
