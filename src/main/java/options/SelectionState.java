package options;

import app.payment6.CarOption;

/**
 * A car option with whether it is selected, as a fixed value: a snapshot of a selectable item.
 */
public final class SelectionState {
    public final CarOption item;
    public final boolean selected;

    public SelectionState(CarOption item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }
}
