package core2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.swipe.SwipeContract

/**
 * Makes the row holders of a list whose rows all share one layout: each holder gets a fresh row
 * inflated from [layoutRes] into the list (not attached), handed to [viewHolderCreator]. [kind] is
 * the number the list was configured with beside the layout; holders are made the same whatever
 * view type the adapter asks for.
 */
open class ViewCache(
    val layoutRes: Int,
    val kind: Int,
    private val viewHolderCreator: (ViewGroup) -> ViewHolder,
) : SwipeContract {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row: View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return viewHolderCreator(row as ViewGroup)
    }
}
