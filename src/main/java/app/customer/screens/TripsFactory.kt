/*
 * Builds the trips screen's list or its empty placeholder, chosen by kind, one object per call, so
 * it can serve as a lazy initializer.
 */
package app.customer.screens

import app.core3.TypedDelegate
import app.recyclerlist.ActivityRecyclerList
import app.recyclerlist.SpacingItemDecoration
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.presentation.presenter.trips.CustomerTripsView
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import com.taxif.passenger.R

class TripsFactory(
    private val activity: CustomerTripsActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            // The list's item types are every CustomerTripsView.ItemType entry in declaration
            // order, with holders made by the activity's createViewHolder.
            0 -> ActivityRecyclerList(
                activity, R.id.trips_trips_list,
                TypedDelegate(CustomerTripsView.ItemType.entries.toTypedArray(), activity::createViewHolder),
                itemDecoration = SpacingItemDecoration(activity.resources, R.dimen.size_M, R.dimen.size_L)
            )
            else -> WidgetHolder(activity, R.id.trips_empty_placeholder)
        }
    }
}
