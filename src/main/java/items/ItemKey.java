package items;

/**
 * A key for a list entry that decides itself whether another key is the same entry and whether
 * its content is the same.
 */
public abstract class ItemKey {
    public abstract boolean sameItem(ItemKey other);

    public abstract boolean sameContent(ItemKey other);
}
