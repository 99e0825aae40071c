package unnamed;

import android.content.Context;

/**
 * Keeps the application context of the first screen that initializes it.
 */
public class ContextInitializer {
    private static Context context;

    public static void init(Context c) {
        if (context == null) {
            context = c.getApplicationContext();
        }
    }
}
