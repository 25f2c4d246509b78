package util;

/**
 * Small clamping helper: the date pickers' list positions and month, the timeline's progress.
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
}
