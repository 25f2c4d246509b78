/*
 * Presents a range of a parent ImmutableList as its own list, sharing the parent's backing array.
 * Indexes are checked against length, then shifted by offset into the parent.
 */
package analytics.tracker;

public final class SubList extends ImmutableList {

    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList parentList, int offset, int length) {
        this.parent = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEnd() {
        // Example: parent start 2, offset 3, length 4 gives start 5 and end 9 in the shared array.
        return this.parent.getStart() + this.offset + this.length;
    }

    @Override
    public final int getStart() {
        return this.parent.getStart() + this.offset;
    }

    @Override
    public final Object[] getArray() {
        return this.parent.getArray();
    }

    @Override
    public final Object get(int i) {
        ArgumentChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ArgumentChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // A nested range is requested from the parent with both ends shifted, so no chain of views
        // builds up. Example: subList(1,3) with offset 3 asks the parent for (4,6).
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
