package app.lazylist;

/**
 * A row of a sectioned list (FieldState, BaseItem and its subclasses). Its rows name their view
 * type getKey or kind and their content check isSameContent or hasSameContent; each row writes one
 * of each, and the other leads to it. isSameItem decides whether another row is the same entry.
 */
public interface Item {
    default Object kind() {
        return getKey();
    }

    default Object getKey() {
        return kind();
    }

    boolean isSameItem(Item other);

    default boolean isSameContent(Item other) {
        return hasSameContent(other);
    }

    default boolean hasSameContent(Item other) {
        return isSameContent(other);
    }
}
