package unnamed;

/**
 * Stand-in for the media player's util helpers (not served here under this name): clamping and the
 * non-null cast used by AudioBufferSizeProvider and MaskingMediaPeriod.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static <T> T castNonNull(T value) {
        return value;
    }
}
