package util;

/**
 * Small clamping helpers: list positions and colour values.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The value held within [min, max]: below min gives min, above max gives max. The lower bound
     * is checked first, so an empty range (max below min) gives max for values above it.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /** The same for doubles: value held within [min, max], the lower bound checked first. */
    public static double clamp(double value, double min, double max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
