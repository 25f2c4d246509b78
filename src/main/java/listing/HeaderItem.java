/*
 * List header row identified by a numeric id and carrying a label.
 */
package listing;

import items.Item;

public final class HeaderItem implements Item, adapter.Item {
    public final long headerId;
    public final String label;

    public HeaderItem(long headerId, String label) {
        this.headerId = headerId;
        this.label = label;
    }

    /**
     * Always reports equal contents, so a header matched by id is treated as unchanged even when
     * its label differs.
     */
    @Override
    public final boolean areContentsSame(Item item) {
        return true;
    }

    @Override
    public final Object getItemType() {
        return ListItemKind.HEADER;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Only another header with the same headerId counts as the same row.
        if (item instanceof HeaderItem) {
            HeaderItem headerItem = (HeaderItem) item;
            return this.headerId == headerItem.headerId;
        }
        return false;
    }
}
