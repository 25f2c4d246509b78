package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swipe.SwipeContract

/**
 * Makes the row holders of a list from one layout: each row view is inflated from [layoutRes]
 * into the list and handed to [creator], which wraps it in its holder. [kind] is the tag the
 * screens build it with (7 for every list that uses it); rows of every view type get the same
 * layout.
 */
class LayoutHolderFactory(
    @JvmField val layoutRes: Int,
    @JvmField val kind: Int,
    @JvmField val creator: (View) -> RecyclerView.ViewHolder,
) : SwipeContract {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return creator(view)
    }
}
