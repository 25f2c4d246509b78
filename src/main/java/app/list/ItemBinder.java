package app.list;

/**
 * Fills a row's view from its item, as DispatchFunction does for the top-up confirmation rows: it
 * is handed the row's item and the row's view under this package's contract.
 */
public interface ItemBinder {
    void bind(Object item, ItemContract contract);
}
