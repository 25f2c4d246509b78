/*
 * Represents a list section header keyed by one character. Two headers are the same item when
 * their characters match, and isSameContent returns true for any pair.
 */
package app.ui.search;

import listing.Item;

public final class HeaderItem
        implements Item {

    public final char character;

    public HeaderItem(char character) {
        this.character = character;
    }

    @Override
    public final Object getViewType() {
        return ItemType.HEADER;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Casts the argument, so it must be a HeaderItem; any other Item type throws
        // ClassCastException.
        return character == ((HeaderItem) item).character;
    }

    @Override
    public final boolean isSameContent(Item item) {
        return true;
    }
}
