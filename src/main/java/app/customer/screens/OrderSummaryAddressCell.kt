/*
 * Binds an order summary address cell as two text lines, each hidden when its value is null. The
 * stops constructor links a divider view that follows the cell's visibility; the destination
 * constructor keeps the activity instead, so setVisible updates the destination stop in its
 * stopsView.
 */
package app.customer.screens

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import com.taxif.passenger.R
import ui.widget.LabelDispatcher

class OrderSummaryAddressCell : TextWidget, LabelDispatcher {

    constructor(activity: CustomerOrderSummaryActivity) : super(activity, R.id.order_summary_stops, 0) {
        firstLine = activity.findViewById(R.id.order_summary_stops_address_first_line)
        secondLine = activity.findViewById(R.id.order_summary_stops_address_second_line)
        divider = activity.findViewById<View>(R.id.order_summary_stops_divider)
    }

    /**
     * The caller supplies the destination root view; divider holds the activity itself.
     */
    constructor(activity: CustomerOrderSummaryActivity, destinationAddress: View) : super(destinationAddress) {
        divider = activity
        firstLine = activity.findViewById(R.id.order_summary_destination_address_first_line)
        secondLine = activity.findViewById(R.id.order_summary_destination_address_second_line)
    }

    private val firstLine: TextView
    private val secondLine: TextView

    // Divider view for the stops cell, the owning activity for the destination cell
    private val divider: KeyEvent.Callback?

    override fun setValue(value: Any?) = setText2(value as String?)

    /**
     * Any non-null string, even an empty one, shows the line.
     */
    override fun setText2(value: String?) = firstLine.run {
        text = value
        visibility = if (value != null) View.VISIBLE else View.GONE
    }

    override fun setLabel(value: String?) = secondLine.run {
        text = value
        visibility = if (value != null) View.VISIBLE else View.GONE
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // A divider of any other type is treated as a View; a null one, left when the id is
        // missing, is skipped.
        if (divider is CustomerOrderSummaryActivity) {
            divider.stopsView.setStopVisible(StopKind.DESTINATION, visible)
        } else {
            (divider as View?)?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

}
