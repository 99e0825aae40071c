/*
 * Stores and reads single values in one private preferences file. The typed accessor is chosen
 * from the runtime type of the value on put and of the default on get.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.brametix.chaojisong.app.SampleApplicationLike;

/**
 * The app's one SharedPreferences store. get returns a value of the default's type.
 */
public class SpUtils {
    public static final String FILE_NAME = "app_data";

    private static SharedPreferences prefs() {
        return SampleApplicationLike.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, such as a Double, is stored as its toString text; for example, 2.5
            // becomes "2.5" and reads back only through a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null or String default reads a string. The default's type must match how the key was
        // put, since SharedPreferences throws ClassCastException on a type mismatch.
        return sp.getString(key, (String) defaultValue);
    }
}
