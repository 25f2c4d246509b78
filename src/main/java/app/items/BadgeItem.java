/*
 * A list item that adds a label to the base text fields, reports the BADGE kind and also compares
 * the label for content equality.
 */
package app.items;

import java.util.Objects;

import app.lazylist.Item;
import app.menu.MenuItem2;

public final class BadgeItem
        extends BaseItem {
    public final String label;

    public BadgeItem(MenuItem2 id, String title, String subtitle, String label) {
        // Badge items are never selected.
        super(id, title, subtitle, false);
        this.label = label;
    }

    @Override
    public final Object kind() {
        return ItemKind.BADGE;
    }
    
    @Override
    public final boolean hasSameContent(Item other) {
        if (!super.hasSameContent(other)) {
            return false;
        }
        // Assumes other is a BadgeItem, as after isSameItem passes; otherwise the cast throws.
        final BadgeItem item = (BadgeItem) other;
        return Objects.equals(label, item.label);
    }
}
