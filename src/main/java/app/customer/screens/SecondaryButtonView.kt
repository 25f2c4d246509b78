/*
 * Binds the main screen's second vertical button. The container is the widget itself, and its text
 * goes to a separate title view.
 */
package app.customer.screens

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.taxif.passenger.R

class SecondaryButtonView(activity: CustomerMainActivity) : TextWidget(
    activity,
    R.id.main_second_vertical_button_container,
    0
) {
    private val secondaryTitle: TextView = activity.findViewById(R.id.main_second_vertical_button_title)
    override fun setText(value: String?) {
        secondaryTitle.text = value
    }
    /**
     * Throws ClassCastException unless the container is a ConstraintLayout, and clips the
     * container's children to its outline.
     */
    init {
        (view as ConstraintLayout).clipToOutline = true
    }
}
