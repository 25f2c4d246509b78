package t4;

/**
 * Stand-in for the shrunk Compose text library (outside code): text units packed in a long (the
 * unit type in the high half, the value's float bits in the low half); c is the unspecified unit,
 * a tells whether two are the same. An instance is the boxed unit, its packed long in a, as savers
 * write it and restore it.
 */
public final class o_2 {
    /** The unspecified text unit: no type, value NaN. */
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public final long a;

    public o_2(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
