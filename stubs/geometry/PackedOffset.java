package geometry;

/**
 * Stand-in for the outside UI toolkit's float offset (outside code): x's float bits in the high 32
 * bits of packedValue and y's in the low 32, as the toolkit packs offsets. Two offsets are equal
 * when their packed values are.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
