package app.items;

/**
 * A row of the provider list, compared with the row it replaces: ProviderItem overrides both
 * checks (same item by id, same content by state).
 */
public abstract class ListItem {
    /** Whether the other row shows the same content. */
    public abstract boolean isSameContent(ListItem other);

    /** Whether the other row shows the same item. */
    public abstract boolean isSameItem(ListItem other);
}
