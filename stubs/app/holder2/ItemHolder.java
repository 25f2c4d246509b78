package app.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the outside list-view library: the base of a list item's holder, made on the item's
 * view (TextItemHolder's header TextView). Nothing hands one to a list-widget holder
 * slot; it extends the widget's ViewHolder (keeping the view as itemView) because its holders
 * cannot run otherwise: TextItemHolder is made as a transactions list row beside the widget's other
 * row holders (settings2.ViewHolderFactory, kind 4), and the list adapters (GridAdapter,
 * SectionAdapter) hand rows to the widget as its ViewHolders.
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
