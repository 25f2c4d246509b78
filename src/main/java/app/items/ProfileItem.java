/*
 * A list item for a profile row that carries an id, reports the PROFILE kind, and treats a changed
 * id as changed content.
 */
package app.items;

import java.util.Objects;

import app.lazylist.Item;
import app.menu.MenuItem2;

public final class ProfileItem
        extends BaseItem {
    public final String id;

    public ProfileItem(MenuItem2 kind, String subtitle, String id) {
        // The title is always the literal IC_USER and the row is never selected, so content can
        // differ only by subtitle and id.
        super(kind, "IC_USER", subtitle, false);
        this.id = id;
    }

    @Override
    public final Object kind() {
        return ItemKind.PROFILE;
    }
    
    @Override
    public final boolean hasSameContent(Item item) {
        if (!super.hasSameContent(item)) {
            return false;
        }
        ProfileItem it = (ProfileItem) item;
        return Objects.equals(id, it.id);
    }
}
