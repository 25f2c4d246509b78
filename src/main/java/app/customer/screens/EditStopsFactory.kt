/*
 * Builds one edit-stops screen binding per call, chosen by kind, so it can serve as a lazy
 * initializer. The stops list uses swipeable rows with a removal background.
 */
package app.customer.screens

import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.swipe.SwipeItemViewHolder
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity
import com.taxif.passenger.R

class EditStopsFactory(
    private val activity: CustomerEditStopsActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 to 2 are fixed, and every other value returns the empty-list placeholder.
        return when(kind) {
            0 -> TextWidget(activity, R.id.edit_stops_add_stop)
            1 -> TextWidget(activity, R.id.edit_stops_done)
            2 -> ViewRecyclerList(
                activity, R.id.edit_stops_stops_list,
                SwipeItemViewHolder(R.layout.stop_waypoint_item,
                    R.drawable.edit_stops_item_remove_background, StopWaypointCreator),
                showAll = false,
                itemDecoration = SpacingItemDecoration(activity.resources)
            ).also {
                // The flag is set before the list is returned, so it is already in place when any
                // caller sees the list.
                it.useNullPayload = false
            }
            else -> TextBinding(activity, R.id.edit_stops_empty_list_placeholder)
        }
    }
}
