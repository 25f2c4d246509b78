/*
 * List item whose identity is its id and whose shown content is its label, which is what the two
 * same-item and same-content checks compare.
 */
package app.ride.detail;

import items.ListItem;

import java.util.Objects;

public final class TitledItem extends ListItem {

    public final String id;
    public final String label;

    public TitledItem(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean isSameContent(ListItem other) {
        if (other instanceof TitledItem) {
            // Objects.equals treats two null labels as equal, and an item of any other type never
            // matches.
            return Objects.equals(label, ((TitledItem) other).label);
        }
        return false;
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        if (other instanceof TitledItem) {
            return Objects.equals(id, ((TitledItem) other).id);
        }
        return false;
    }
}
