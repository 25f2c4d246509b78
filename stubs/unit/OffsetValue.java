package unit;

/**
 * Stand-in for the UI toolkit's dp offset helpers (outside code): x and y are the float bits in
 * the high and low 32 bits of a packed long.
 */
public final class OffsetValue {
    private OffsetValue() {
    }

    public static String format(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "DpOffset.Unspecified";
        }
        return "(" + DpValue.format(x) + ", " + DpValue.format(y) + ")";
    }
}
