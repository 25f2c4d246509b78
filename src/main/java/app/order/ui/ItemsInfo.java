/*
 * Immutable holder of a raw LinkedList of items, kept as passed.
 */
package app.order.ui;

import java.util.LinkedList;

public final class ItemsInfo {
    public final LinkedList items;

    public ItemsInfo(LinkedList items) {
        this.items = items;
    }
}
