package units;

/**
 * Stand-in for the shrunk Compose library (outside code): an integer size packed in a long, the
 * width in the high half and the height in the low half.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Whether two packed sizes are the same size. */
    public static boolean samePacked(long first, long second) {
        return first == second;
    }
}
