package unnamed;

/**
 * Stand-in for a primitives helper library (not served here under this name): a long to int cast
 * that refuses values out of int range.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }
}
