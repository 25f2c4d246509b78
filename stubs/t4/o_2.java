package t4;

/**
 * Stand-in for the shrunk Compose text library (outside code): text units packed in a long (the
 * unit type in the high half, the value's float bits in the low half); c is the unspecified unit,
 * a tells whether two are the same.
 */
public final class o_2 {
    /** The unspecified text unit: no type, value NaN. */
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private o_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
