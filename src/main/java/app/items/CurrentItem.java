package app.items;

/**
 * The current item of a key-value entry: OrderCreateHandler casts the entry's value to it and
 * posts it with OrderAction.SHOW_CURRENT_ITEM.
 */
public interface CurrentItem {
}
