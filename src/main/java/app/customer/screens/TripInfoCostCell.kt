/*
 * Binds the trip cost text and makes its container show and hide with it.
 */
package app.customer.screens

import android.view.View
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoCostCell(activity: CustomerTripInfoActivity) : TextBinding(activity, R.id.trip_info_cost, 0) {

    val container: View = activity.findViewById(R.id.trip_info_cost_container)

    /**
     * GONE, not INVISIBLE, so the hidden container takes no layout space.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
