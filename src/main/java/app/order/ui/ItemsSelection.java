/*
 * Immutable item collection plus a flag telling whether several items may be chosen at once.
 */
package app.order.ui;

import java.util.Collection;

public final class ItemsSelection {
    public final Collection items;
    public final boolean multiple;

    public ItemsSelection(Collection items, boolean multiple) {
        this.items = items;
        this.multiple = multiple;
    }
}
