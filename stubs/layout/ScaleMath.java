package layout;

/**
 * Stand-in for the UI toolkit's size scaling (outside code): sizes and scale factors are two
 * floats packed in a long, the first in the high 32 bits and the second in the low.
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long pack(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }

    /** The size with its width times the x factor and its height times the y factor. */
    public static long scale(long size, long scaleFactor) {
        return pack(high(size) * high(scaleFactor), low(size) * low(scaleFactor));
    }
}
