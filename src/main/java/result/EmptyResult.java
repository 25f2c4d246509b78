package result;

import java.util.List;

/**
 * The data of one text context menu: its items in the order shown - entries (ListEntry), remote
 * actions (ListAction) and dividers (ListDivider) that start a new group. A menu anchor hands it
 * out while the menu is open; the populator walks items to fill the platform menu.
 */
public final class EmptyResult {
    public final List<Object> items;

    public EmptyResult(List<Object> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "EmptyResult(items=" + items + ")";
    }
}
