package unit;

/**
 * Stand-in for the UI toolkit's dp value helpers (outside code): a dp is a plain float, and NaN
 * means unspecified.
 */
public final class DpValue {
    private DpValue() {
    }

    public static boolean equalValues(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
