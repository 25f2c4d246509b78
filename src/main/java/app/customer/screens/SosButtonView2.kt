/*
 * Binds the trip total screen's SOS button and sends its text to an inner label.
 */
package app.customer.screens

import android.view.View
import android.widget.TextView
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import com.taxif.passenger.R

class SosButtonView2(
    activity: CustomerTripTotalActivity
) : TextWidget(activity, R.id.sos_button, 0) {
    /**
     * The label is searched for inside the button's view, so it must be a descendant of the
     * button.
     */
    private val sosTextView: TextView = view.findViewById(R.id.sos_button_text)
    /**
     * Hiding uses INVISIBLE rather than GONE, so the button keeps its space in the layout.
     */
    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    override fun setText(value: String?) {
        sosTextView.text = value
    }
}
