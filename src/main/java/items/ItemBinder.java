package items;

/**
 * Fills a row's view from its item.
 */
public interface ItemBinder {
    void bind(Object item, ItemContract view);
}
