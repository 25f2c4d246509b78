package unnamed;

/**
 * Helpers of data classes (the fling values, the request scheme, the throttle config): one step of
 * a hashCode, pieces of a toString, and the spline table's linear interpolation between two
 * samples; and a map of one entry.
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

    /** Appends the value and the suffix, and returns the text built. */
    public static String append(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends first, the separator, second and the suffix. */
    public static void appendAll(StringBuilder sb, Object first, String separator, Object second, String suffix) {
        sb.append(first).append(separator).append(second).append(suffix);
    }

    /** A map holding the one key and its value (the charges check's on_behalf_of parameter). */
    public static <K, V> java.util.Map<K, V> singleEntryMap(K key, V value) {
        return java.util.Collections.singletonMap(key, value);
    }

    /** The value at x on the line through (x0, y0) with the given slope. */
    public static float interpolate(float x, float x0, float slope, float y0) {
        return y0 + slope * (x - x0);
    }
}
