/*
 * A list item with an optional code and a status mode that reports the STYLED kind; content
 * equality adds code and mode to the base fields.
 */
package app.items;

import java.util.Objects;

import app.lazylist.Item;
import ui.widget.StatusKind;

public final class StyledItem
        extends BaseItem {
    public final StatusKind mode;
    public final String code;

    public StyledItem(Enum kind, String title, String subtitle, String code, boolean selected) {
        super(kind, title, subtitle, selected);
        this.code = code;
        // Both constructors set mode to NORMAL, so the mode check in hasSameContent always passes
        // between two StyledItems.
        mode = StatusKind.NORMAL;
    }

    public StyledItem(Enum kind, String title, String subtitle) {
        // Short form with no code and not selected.
        this(kind, title, subtitle, null, false);
    }

    @Override
    public final Object kind() {
        return ItemKind.STYLED;
    }
    
    @Override
    public final boolean hasSameContent(Item other) {
        if (!super.hasSameContent(other)) {
            return false;
        }
        final StyledItem item = (StyledItem) other;
        return Objects.equals(code, item.code) && (mode == item.mode);
    }
}
