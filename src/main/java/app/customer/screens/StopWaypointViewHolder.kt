/*
 * Stop waypoint row holder with a styled background, an icon, an address line and its own
 * expandable state.
 */
package app.customer.screens

import android.view.View
import animation.BackgroundView
import app.holder2.ViewHolder
import app.listing.DefaultExpandableState
import app.listing.ExpandableState
import app.ui.binding.TextBinding
import com.bumptech.glide.e_2
import com.taxif.passenger.R
import stops.StopSelectable

/**
 * Each holder gets a fresh DefaultExpandableState, so expansion state is never shared between
 * rows.
 */
class StopWaypointViewHolder(
    itemView: View
) : ViewHolder(itemView), StopSelectable, ExpandableState by DefaultExpandableState() {
    init {
        itemView.background = e_2.d(itemView.context)
    }
    private val stopIcon = BackgroundView(itemView)
    private val addressLine = TextBinding(itemView, R.id.stop_waypoint_address_line, 0)
}
