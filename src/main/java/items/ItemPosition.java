package items;

/**
 * A row of a sectioned list: its section, and its index inside the section (also read as
 * position).
 */
public final class ItemPosition {
    public final int section;
    public final int index;
    public final int position;

    public ItemPosition(int section, int index) {
        this.section = section;
        this.index = index;
        this.position = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemPosition && ((ItemPosition) other).section == section
                && ((ItemPosition) other).index == index;
    }

    @Override
    public int hashCode() {
        return 31 * section + index;
    }

    @Override
    public String toString() {
        return "ItemPosition(section=" + section + ", index=" + index + ")";
    }
}
