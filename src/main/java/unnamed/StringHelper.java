/*
 * Delegates to TextUtils.isEmpty, which is true for null or a zero-length string.
 */
package unnamed;

import android.text.TextUtils;

public class StringHelper {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
