/*
 * Ties the cost list container to its expander row: showing or hiding the list also shows or hides
 * the arrow and turns the expander's clicks on or off.
 */
package app.customer.screens

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoCostExpanderHolder(
    activity: CustomerTripInfoActivity,
) : WidgetHolder(activity, R.id.trip_info_cost_list_container) {

    val expander: View =
        activity.findViewById(R.id.trip_info_cost_expander)

    val costExpanderArrow: View =
        activity.findViewById(R.id.trip_info_cost_expander_arrow)

    /**
     * setVisible(false) hides the container, hides the arrow and makes the expander unclickable,
     * so a hidden list cannot be tapped open.
     */
    override fun setVisible(value: Boolean) {
        super.setVisible(value)

        costExpanderArrow.isVisible = value

        expander.isClickable = value
    }
}
