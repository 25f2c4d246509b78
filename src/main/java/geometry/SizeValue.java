package geometry;

/**
 * A size packed in a long: width in the high 32 bits, height in the low, each as float bits.
 */
public final class SizeValue {
    private SizeValue() {
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }
}
