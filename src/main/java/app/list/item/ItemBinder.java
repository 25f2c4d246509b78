package app.list.item;

/**
 * Fills a row's view from its item, as CommonCallbacks does: it is handed the row's item and the
 * row's view under this package's contract.
 */
public interface ItemBinder {
    void bind(Object item, ItemContract itemContract);
}
