package kotlin.collections;

/**
 * Stand-in for the shrunk Kotlin library (outside code): map helpers. a gives the initial
 * capacity of a hash map or set that is to hold the given number of entries without growing:
 * one more than the count below 3, the count over the default load factor of 0.75 above that
 * (4 entries give 6), and the largest int for counts of 2^30 and more.
 */
public final class p0_2 {
    private p0_2() {
    }

    public static int a(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
