package items;

/**
 * A row of a list, as the list's diffing sees it: a view type, whether another row stands for the
 * same item, and whether its shown content is the same. Rows name these in several ways; each row
 * writes one name of each, and the other names lead to it.
 */
public interface Item {
    default Object getViewType() {
        return getType();
    }

    default Object getType() {
        return getItemType();
    }

    default Object getItemType() {
        return getViewType();
    }

    boolean isSameItem(Item other);

    default boolean isSameContent(Item other) {
        return hasSameContent(other);
    }

    default boolean hasSameContent(Item other) {
        return isContentSame(other);
    }

    default boolean isContentSame(Item other) {
        return areContentsSame(other);
    }

    default boolean areContentsSame(Item other) {
        return isSameContent(other);
    }
}
