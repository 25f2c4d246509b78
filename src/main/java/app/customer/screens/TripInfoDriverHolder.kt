/*
 * Binds each field of the trip info driver card: avatar, name, car color, model and number,
 * company, rating, and the call and message buttons. Every view is looked up in the given
 * container when the holder is built.
 */
package app.customer.screens

import android.view.ViewGroup
import app.presentation.TextColorBinder
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarLeftButton
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class TripInfoDriverHolder(view: ViewGroup) : WidgetHolder(view) {
    val driverAvatar = ImageWidget(view, R.id.trip_info_driver_avatar)
    val driverName = TextBinding(view, R.id.trip_info_driver_name, 0)
    val carColor = TextBinding(view, R.id.trip_info_driver_car_color, 0)
    /**
     * Building the car model binding also marks the whole container as selected, not just the
     * model text.
     */
    val carModel = TextColorBinder(view, R.id.trip_info_driver_car_model, 5).also { view.isSelected = true }
    val carNumber = TextBinding(view, R.id.trip_info_driver_car_number, 0)
    val companyName = TextBinding(view, R.id.trip_info_company_name, 0)
    val driverRating = TextBinding(view, R.id.trip_info_driver_rating, 0)
    val callButton = TextWidget(view, R.id.trip_info_call, 0)
    val messageButton = ToolbarLeftButton(view, R.id.trip_info_message)
}
