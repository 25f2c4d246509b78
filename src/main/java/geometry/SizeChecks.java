package geometry;

/**
 * Checks on sizes packed in a long (width in the high 32 bits, height in the low, as float bits).
 */
public final class SizeChecks {
    private SizeChecks() {
    }

    /** Whether two packed sizes are the same value; the unspecified size equals only itself. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
