/*
 * Shows or hides the service type value together with its title label, so the label never shows
 * without the value.
 */
package app.customer.screens

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoServiceTypeHolder(activity: CustomerTripInfoActivity) :
    TextBinding(activity, R.id.trip_info_service_type, 0) {
    val title: View = activity.findViewById(R.id.trip_info_service_type_title)

    override fun setVisible(value: Boolean) {
        super.setVisible(value)

        title.isVisible = value
    }
}
