package maths;

/**
 * Number helpers for drawing code. clamp keeps a value within [min, max]: the shadow painter
 * clamps its combined alpha to 0..1, so 0.5 x 0.8 stays 0.4 and 1.5 x 1.0 becomes 1.0. It clamps as
 * math.MathUtils.coerceIn does.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return math.MathUtils.coerceIn(value, min, max);
    }
}
