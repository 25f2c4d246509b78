package adapter;

/**
 * Fills a row's view from its row, as ConditionFunctions does for the list header rows: it is
 * handed the row (an Item, such as a listing.HeaderItem) and the row's view.
 */
public interface ItemBinder {
    void bind(Item item, ItemView itemView);
}
