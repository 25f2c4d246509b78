package app.lazylist;

/**
 * A row of a sectioned list (FieldState, BaseItem and its subclasses). SectionAdapter takes a row's
 * view type from kind(), an Enum; isSameItem decides whether another row is the same entry. Rows
 * write either kind/hasSameContent (BaseItem's) or getKey/isSameContent (FieldState); no caller
 * reads the pair a row does not write, so the unwritten pair is unsupported.
 */
public interface Item {
    default Object kind() {
        throw new UnsupportedOperationException();
    }

    default Object getKey() {
        throw new UnsupportedOperationException();
    }

    boolean isSameItem(Item other);

    default boolean isSameContent(Item other) {
        throw new UnsupportedOperationException();
    }

    default boolean hasSameContent(Item other) {
        throw new UnsupportedOperationException();
    }
}
