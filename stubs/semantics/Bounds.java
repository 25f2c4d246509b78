package semantics;

/**
 * Stand-in for the outside UI toolkit: what accessibility is told about a scrollable collection,
 * its row and column counts; -1 means the count is not known.
 */
public final class Bounds {
    public final int rowCount;
    public final int columnCount;

    public Bounds(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
