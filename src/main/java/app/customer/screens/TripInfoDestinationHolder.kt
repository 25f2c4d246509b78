/*
 * Binds the title and subtitle texts inside a trip info destination container view.
 */
package app.customer.screens

import android.view.ViewGroup
import app.presentation.TextColorBinder
import app.ui.binding.TextBinding
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class TripInfoDestinationHolder(view: ViewGroup) : WidgetHolder(view) {
    /**
     * Building the title binding also marks the whole container as selected, not just the title
     * view.
     */
    val destinationTitle = TextColorBinder(view, R.id.trip_info_destination_title, 4).also { view.isSelected = true }
    val destinationSubtitle = TextBinding(view, R.id.trip_info_destination_subtitle, 0)
}
