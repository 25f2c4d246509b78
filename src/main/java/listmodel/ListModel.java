package listmodel;

import app.lazylist.ItemContract;

/**
 * The model a list widget (RecyclerAdapterView) shows: how many rows it has, each row's view type,
 * and how a row's holder is filled. Every row is in section 0.
 */
public interface ListModel {
    int count();

    Enum getViewType(ItemPosition position);

    void bind(ItemPosition position, ItemContract view);
}
