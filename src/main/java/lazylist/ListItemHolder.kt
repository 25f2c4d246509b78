package lazylist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row's view holder for an item of type T. SwipeActionCallback tells these rows apart from
 * the others by type: they can be neither dragged nor swiped.
 */
abstract class ListItemHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
