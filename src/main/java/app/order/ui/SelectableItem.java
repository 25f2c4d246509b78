/*
 * Wraps a CarOption with a mutable selection flag that starts out false.
 */
package app.order.ui;

import app.payment6.CarOption;

public final class SelectableItem {
    public final CarOption item;
    public boolean selected;

    public SelectableItem(CarOption item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        // The "" prefix lets a null item print as "null". Selected items get " - selected"
        // appended.
        return "" + item + (selected ? " - selected" : "");
    }
}
