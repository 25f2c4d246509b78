/*
 * Binds the main screen's first vertical button. The container is the widget itself, while its
 * text goes to a separate title view.
 */
package app.customer.screens

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.taxif.passenger.R

internal class MainFirstButtonView(activity: CustomerMainActivity) : TextWidget(activity,
    R.id.main_first_vertical_button_container, 0) {
    private val titleView: TextView = activity.findViewById(R.id.main_first_vertical_button_title)

    override fun setText(value: String?) {
        titleView.text = value
    }

    /**
     * Throws ClassCastException unless the container is a ConstraintLayout, and clips the
     * container's children to its outline.
     */
    init {
        (view as ConstraintLayout).clipToOutline = true
    }
}
