package c3;

/**
 * Stand-in for the shrunk Compose library (outside code): a size packed in a long, the width's
 * float bits in the high half and the height's in the low half.
 */
public final class PackedSize {
    private PackedSize() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
