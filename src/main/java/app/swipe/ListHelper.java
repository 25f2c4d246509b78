package app.swipe;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the row holders of a list widget (RecyclerAdapterView) for each view type.
 */
public interface ListHelper {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
