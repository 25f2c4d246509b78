package app.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the outside list-view library: the base of a list row's holder, keeping the row's
 * view (itemView), which the row holders read. Nothing hands one to a list-widget
 * holder slot; it extends the widget's ViewHolder, with no member of its own, because its holders
 * cannot run otherwise: the row factories make them for the lists, and the list adapters
 * (GridAdapter, SectionAdapter) hand rows to the widget as its ViewHolders.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
