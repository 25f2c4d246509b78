/*
 * Sentinel packed size with Integer.MIN_VALUE in both the high and low 32 bits.
 */
package animation2;

public abstract class UnspecifiedSize {
    public static final long UNSPECIFIED;

    static {
        long min = Integer.MIN_VALUE;
        UNSPECIFIED = min & 0xffffffffL | min << 32;
    }
}
