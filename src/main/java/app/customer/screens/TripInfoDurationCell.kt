/*
 * Binds the trip duration text, making the view in title show and hide with it.
 */
package app.customer.screens

import android.view.View
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoDurationCell(activity: CustomerTripInfoActivity) : TextBinding(activity, R.id.trip_info_duration, 0) {

    val title: View = activity.findViewById(R.id.trip_info_duration_container)

    /**
     * title is looked up by the duration container id; GONE frees its layout space.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
