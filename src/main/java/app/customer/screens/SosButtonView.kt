/*
 * Wraps the trip screen's SOS button. Text goes to the button's inner label, and hiding fades and
 * disables the button rather than removing it.
 */
package app.customer.screens

import android.widget.TextView
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.taxif.passenger.R
import app.ui.binding.TextWidget

internal class SosButtonView(activity: CustomerTripActivity) :
        TextWidget(activity, R.id.sos_button, 0) {
    private val sosText: TextView = view.findViewById(R.id.sos_button_text)
    override fun setText(text: String?) {
        sosText.text = text
    }

    override fun setValue(value: Any?) {
        // Any value that is not a String or null fails this cast with ClassCastException.
        value as String?
        setText(value)
    }

    override fun setEnabled(input: Boolean) {

    }

    /**
     * Alpha 0 keeps the button's layout space, and disabling it makes it ignore clicks while
     * unseen.
     */
    override fun setVisible(visible: Boolean) {
        view.apply {
            isEnabled = visible
            alpha = when (visible) {
                true -> 1.0f
                else -> 0.0f
            }
        }
    }
}
