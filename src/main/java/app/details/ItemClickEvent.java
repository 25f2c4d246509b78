package app.details;

import enumvalue.wrapper.ActionCode;

/**
 * A row of the details screen was clicked; item is the row's key (a menu item or a profile
 * section), which the presenter switches on.
 */
public final class ItemClickEvent implements ActionCode {
    public final Object item;

    public ItemClickEvent(Object item) {
        this.item = item;
    }
}
