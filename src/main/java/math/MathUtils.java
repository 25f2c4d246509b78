package math;

/**
 * Clamping helper. ShadowParams keeps a shadow's alpha within 0..1 through coerceIn; callers rely
 * on the value coming back unchanged when it lies within the bounds, and on the nearer bound
 * otherwise.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
