package items;

/**
 * A row of a list that is updated by comparing the old rows with the new ones: the same item
 * keeps its row, and only an item whose content changed is drawn again.
 */
public abstract class ListItem {
    /** What kind of row this is; by default its class, so rows of one class share a kind. */
    public Object getKind() {
        return getClass();
    }

    /** Whether the other row shows the same item, perhaps with other content. */
    public abstract boolean isSameItem(ListItem other);

    /** Whether the other row shows the same content. */
    public abstract boolean isSameContent(ListItem other);
}
