package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource look-ups.
 */
public class ResourceUtils {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
