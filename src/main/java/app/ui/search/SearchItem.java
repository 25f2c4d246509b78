/*
 * Models one phone-code row of the search list. Its display and match values are derived lazily
 * from a PhoneCode, and it remembers whether it matches the query it was built with. List identity
 * is the region code text (supplier kind 1). Content equality compares only the highlight flag.
 */
package app.ui.search;

import app.core2.Lazy;
import app.factory.ComponentFactory;
import app.imaging.PhoneCode;
import listing.Item;

public final class SearchItem
        implements Item {

    // each value is computed on first use by the matching ItemFieldSupplier branch
    public final Lazy label = new Lazy(new ItemFieldSupplier(this, 0));
    public final Lazy text = new Lazy(new ItemFieldSupplier(this, 1));
    public final Lazy normalizedText = new Lazy(new ItemFieldSupplier(this, 2));
    public final Lazy code = new Lazy(new ItemFieldSupplier(this, 3));
    public final Lazy kindName = new Lazy(new ItemFieldSupplier(this, 4));
    public final Lazy status = new Lazy(new ItemFieldSupplier(this, 5));

    public final PhoneCode source;
    /**
     * Built from ComponentFactory selector 7 with this item and the construction query. Every
     * later call to isHighlighted reads this one lazy value.
     */
    public final Lazy matchFlag;

    public SearchItem(PhoneCode source, String query) {
        this.source = source;
        this.matchFlag = new Lazy(new ComponentFactory(7, this, query));
    }

    @Override
    public final Object getViewType() {
        return ItemType.ITEM;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Forces both items' region-code values; the argument must be a SearchItem or the cast
        // throws.
        return text.get().equals(((SearchItem) item).text.get());
    }

    @Override
    public final boolean isSameContent(Item item) {
        return isHighlighted() == ((SearchItem) item).isHighlighted();
    }

    public final boolean isHighlighted() {
        // The cast unboxes the lazy result, so it must be a non-null Boolean or this throws.
        return (boolean) matchFlag.get();
    }
}
