/*
 * Holder for a trip list header row, which binds its single header text view by id.
 */
package app.customer.screens

import android.view.View
import app.holder2.ViewHolder
import app.ui.binding.TextBinding
import com.taxif.passenger.R
import customer.trips.TripsHeaderContract

class TripsHeaderHolder(itemView: View) : ViewHolder(itemView), TripsHeaderContract {
    val header = TextBinding(itemView, R.id.trips_list_header)
}
