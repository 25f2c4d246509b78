package app.items;

/**
 * Fills a row's view from its item, as the stop list's Coordinates does: it is handed the row's
 * item and the row's view (a StopHolder) under this package's contract.
 */
public interface ItemBinder {
    void bindView(Object item, ItemContract holder);
}
