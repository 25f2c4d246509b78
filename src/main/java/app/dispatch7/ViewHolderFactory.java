package app.dispatch7;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the view holder of a list row for its view type, with the list as the parent of the row's
 * view.
 */
public interface ViewHolderFactory {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
