/*
 * List item wrapping a QueueEntry for diffing. Two items are the same item when their ids match
 * via Objects.equals, and have the same content when their states compare equal with ==; the other
 * item must be a ProviderItem.
 */
package app.flow;

import app.items.ListItem;
import app.queue.QueueEntry;

import java.util.Objects;

public final class ProviderItem extends ListItem {
    public final QueueEntry item;

    public ProviderItem(QueueEntry sheetItem) {
        this.item = sheetItem;
    }

    @Override
    public final boolean isSameContent(ListItem other) {
        return this.item.state == ((ProviderItem) other).item.state;
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return Objects.equals(this.item.id, ((ProviderItem) other).item.id);
    }
}
