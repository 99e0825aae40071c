package unnamed;

import android.content.Context;

/** Data access of a screen; UserActivity only creates it. */
public class DataHelper {
    private final Context context;

    public DataHelper(Context context) {
        this.context = context;
    }
}
