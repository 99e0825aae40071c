/*
 * Reports whether a given log level is enabled for a tag. A tag is enabled when the level is at or
 * above a static minimum, which defaults to DEBUG. Otherwise the answer comes from Android's
 * per-tag Log.isLoggable check. Tags are first cut to 23 characters on Android 7.1 and earlier.
 * The minimum level is shared static state that package code can set and reset.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * The log methods only check whether the (truncated) tag is loggable; nothing is printed.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Logger {

    /**
     * Applies only on API levels up to N_MR1. A 30-character tag keeps its first 23 characters
     * there and stays whole on later releases.
     */
    private static final int MAX_TAG_LENGTH = 23;

    static final int DEBUG = Log.DEBUG;
    private static int minLogLevel = DEBUG;

    private Logger() {
    }

    public static boolean isErrorEnabled(@NonNull String tag) {
        return isLoggable(truncateTag(tag), Log.ERROR);
    }

    public static void debug(@NonNull String tag, @NonNull String message) {
        isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable error) {
        isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static void error(@NonNull String tag, @NonNull String message) {
        isLoggable(truncateTag(tag), Log.ERROR);
    }

    public static void error(@NonNull String tag, @NonNull String message, @NonNull Throwable error) {
        isLoggable(truncateTag(tag), Log.ERROR);
    }

    public static void info(@NonNull String tag, @NonNull String message) {
        isLoggable(truncateTag(tag), Log.INFO);
    }

    static int getMinLogLevel() {
        return minLogLevel;
    }

    public static void info(@NonNull String tag, @NonNull String message, @NonNull Throwable error) {
        isLoggable(truncateTag(tag), Log.INFO);
    }

    public static boolean isDebugEnabled(@NonNull String tag) {
        return isLoggable(truncateTag(tag), Log.DEBUG);
    }

    public static boolean isInfoEnabled(@NonNull String tag) {
        return isLoggable(truncateTag(tag), Log.INFO);
    }

    private static boolean isLoggable(@NonNull String tag, int level) {
        // Because of the short-circuit, Log.isLoggable is consulted only when the level is below
        // the minimum. With the default DEBUG minimum, every level from DEBUG upward returns true.
        // With an ERROR minimum, INFO falls through to the per-tag check.
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    public static boolean isWarnEnabled(@NonNull String tag) {
        return isLoggable(truncateTag(tag), Log.WARN);
    }

    /**
     * The DEBUG-to-ERROR range is only an annotation, and the value is stored without a runtime
     * check.
     */
    static void setMinLogLevel(@IntRange(from = Log.DEBUG, to = Log.ERROR) int level) {
        minLogLevel = level;
    }

    static void resetMinLogLevel() {
        minLogLevel = DEBUG;
    }

    @NonNull
    private static String truncateTag(@NonNull String tag) {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && MAX_TAG_LENGTH < tag.length() ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static void warn(@NonNull String tag, @NonNull String message) {
        isLoggable(truncateTag(tag), Log.WARN);
    }

    public static void warn(@NonNull String tag, @NonNull String message, @NonNull Throwable error) {
        isLoggable(truncateTag(tag), Log.WARN);
    }
}
