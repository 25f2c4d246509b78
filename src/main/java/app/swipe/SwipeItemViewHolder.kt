package app.swipe

import android.view.ViewGroup
import core2.ViewCache
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * directions is kept separately from the direction passed to ViewCache.
 */
class SwipeItemViewHolder(
    direction: Int,
    val directions: Int,
    viewHolderCreator: (ViewGroup) -> ViewHolder
) : ViewCache(direction, 7, viewHolderCreator), SwipeContract
