package layout;

/**
 * Stand-in for the UI toolkit's content scale (outside code): the scale factor, packed as two
 * floats (x in the high 32 bits, y in the low), that fits a source size into a destination size.
 */
public interface ScaleStrategy {
    long computeScaleFactor(long srcSize, long dstSize);
}
