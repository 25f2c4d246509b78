package app.decode;

/**
 * Stand-in for the UI toolkit's text range (outside code the app's text fields and semantics are
 * built on): a range of text, such as a selection, with start and end packed in one long (start
 * in the high 32 bits, end in the low), as {@link TextUnitUtils#range} builds it. End may come
 * before start for a selection made backwards; min and max give the ends in order. The static
 * methods work on the packed value; an instance boxes it where an object is needed.
 */
public final class SelectionRange {
    /** The collapsed range at offset 0. */
    public static final long EMPTY = 0L;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    /** The larger end, whichever of start and end it is. */
    public static int upper(long range) {
        return getMax(range);
    }

    /** The smaller end, whichever of start and end it is. */
    public static int lower(long range) {
        return getMin(range);
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    /** True when start and end are the same offset: a cursor rather than a selection. */
    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean equalsRange(long range, SelectionRange other) {
        return other != null && other.packedValue == range;
    }

    public static String format(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ')';
    }

    @Override public boolean equals(Object o) {
        return o instanceof SelectionRange && ((SelectionRange) o).packedValue == packedValue;
    }

    @Override public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override public String toString() {
        return format(packedValue);
    }
}
