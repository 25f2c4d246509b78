package unnamed;

/**
 * Helpers of the fling code: one step of a data class's hashCode, the end of its toString, and the
 * spline table's linear interpolation between two samples.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** One step of a hashCode: (result + hash of value) * multiplier. */
    public static int hashStep(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** Appends the value and the closing character, and returns the text built. */
    public static String appendAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }

    /** The value at x on the line through (x0, y0) with the given slope. */
    public static float interpolate(float x, float x0, float slope, float y0) {
        return y0 + slope * (x - x0);
    }
}
