package app.customer.screens

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Used as the row-to-holder function of the edit-stops list; each call wraps the inflated stop row
 * in a new StopWaypointViewHolder.
 */
object StopWaypointCreator : (ViewGroup) -> ViewHolder {
    override fun invoke(row: ViewGroup): ViewHolder = StopWaypointViewHolder(row)
}
