package app.swipe;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the row holders of a list adapter: one holder for a row of the given view type, inflated
 * into parent.
 */
public interface SwipeContract {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
