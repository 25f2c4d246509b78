package app.math;

/**
 * Clamping helpers: the backoff policy keeps its attempt number within 1..3 through clampInt, the
 * disk cache keeps its size between 10 MiB and 250 MiB through clampLong, and the colour transform
 * keeps its values within minValue..maxValue through clamp. Callers rely on the value coming back
 * unchanged within the bounds and on the nearer bound otherwise.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static long clampLong(long value, long min, long max) {
        return value < min ? min : value > max ? max : value;
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
