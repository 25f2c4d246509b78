package app.listing;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.ListHelper;
import app.lazylist.ItemContract;
import listmodel.ItemPosition;
import listmodel.ListModel;

/**
 * Flat list adapter of a list widget (RecyclerAdapterView): rows are made by the helper it is built
 * with and filled by listAdapter, which the widget replaces when its model changes; everything is
 * in section 0 and the position is the offset. Until listAdapter is set the list is empty.
 */
public final class ListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ListHelper listHelper;
    public ListModel listAdapter;

    public ListRecyclerAdapter(ListHelper listHelper) {
        this.listHelper = listHelper;
    }

    /** Makes and binds every row again, after listAdapter was replaced or its rows changed. */
    public final void e() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return listAdapter.getViewType(new ItemPosition(0, position)).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return listHelper.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        listAdapter.bind(new ItemPosition(0, position), (ItemContract) holder);
    }

    @Override
    public int getItemCount() {
        return listAdapter == null ? 0 : listAdapter.count();
    }
}
