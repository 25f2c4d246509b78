/*
 * Binds the trip distance text, making the view in title show and hide with it.
 */
package app.customer.screens

import android.view.View
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoDistanceCell(activity: CustomerTripInfoActivity) : TextBinding(activity, R.id.trip_info_distance, 0) {

    val title: View = activity.findViewById(R.id.trip_info_distance_container)

    /**
     * title is looked up by the distance container id; GONE frees its layout space.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
