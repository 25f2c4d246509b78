/*
 * Flat RecyclerView adapter in which every row is position (0, index) of a single section. The
 * ItemBinder supplies view types, binding and the count, and viewFactory creates the holders. When
 * enabled, the footer row sits after the last item with a fixed type and is never bound.
 */
package app.listing;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lazylist.ItemContract;
import app.lazylist.ItemPosition;
import app.recycler.ItemBinder;
import app.swipe.SwipeContract;

public final class GridAdapter
        extends ExpandableAdapter {
    public SwipeContract viewFactory;
    public ItemBinder binder;

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        if (hasFooter && position == countItems()) {
            // footer row
            viewType = -65535;
        } else {
            viewType = -1;
        }
        if (viewType == -1) {
            final ItemPosition itemPosition = getItemAt(position);
            viewType = binder.getViewType(itemPosition).ordinal();
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewFactory.createViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemPosition itemPosition = getItemAt(position);
        if (!hasFooter || (position != countItems())) {
            binder.bind(itemPosition, (ItemContract) holder);
            // A new click listener is set on every bind, so a recycled holder loses its previous
            // one.
            holder.itemView.setOnClickListener(new ItemClickListener(0, this, holder));
        }
    }

    @Override
    public final int countItems() {
        return binder.count();
    }

    @Override
    public final int getSectionOffset(int section, int offset) {
        // There is only one section, so the offset within it is already the adapter position.
        return offset;
    }

    @Override
    public final ItemPosition getItemAt(int position) {
        return new ItemPosition(0, position);
    }
}
