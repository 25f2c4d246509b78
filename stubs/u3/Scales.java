package u3;

import layout.ScaleStrategy;

/**
 * Stand-in for the shrunk Compose content scales (outside code). FIT scales the source evenly so
 * that all of it fits the destination: the smaller of the width and height ratios, for both axes,
 * packed as ScaleStrategy says (x in the high 32 bits, y in the low).
 */
public final class Scales {
    public static final ScaleStrategy FIT = (srcSize, dstSize) -> {
        float scale = Math.min(width(dstSize) / width(srcSize), height(dstSize) / height(srcSize));
        int bits = Float.floatToRawIntBits(scale);
        return ((long) bits << 32) | (bits & 0xFFFFFFFFL);
    };

    private Scales() {
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
