package app.lazylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a section header row of a sectioned list: the row's view, which the list's header
 * binder fills with the section's header item.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
