package contextmenu;

/**
 * The key of a context-menu entry: its position in the list it was built from.
 */
public final class ListIndex {
    public final int index;

    public ListIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListIndex && ((ListIndex) obj).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "ListIndex(" + index + ")";
    }
}
