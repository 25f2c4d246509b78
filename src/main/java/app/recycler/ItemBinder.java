package app.recycler;

import app.lazylist.ItemContract;
import app.lazylist.ItemPosition;

/**
 * The data side of a positional list: how many rows there are, each row's view type, and filling
 * a row's view.
 */
public interface ItemBinder {
    int count();

    Enum getViewType(ItemPosition position);

    void bind(ItemPosition position, ItemContract view);
}
