/*
 * Colors the order summary time label and its icon from a StatusKind, so both always share the
 * same color.
 */
package app.customer.screens

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ValueBinding
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import com.taxif.passenger.R
import theme.ColorDefaults
import theme.ColorSchemes
import ui.widget.StatusKind

internal class OrderSummaryTimeStyler(activity: CustomerOrderSummaryActivity
    ) : ValueBinding(activity, R.id.order_summary_time_label, false) {
    /**
     * Reading contentLazy.value here forces the activity content to be created as soon as this
     * styler is built.
     */
    private val timeIcon = activity.contentLazy.value.findViewById<ImageView>(R.id.order_summary_time_icon)

    override fun bindValue(value: StatusKind) {
        // BUTTON takes the active scheme's accent color, and any other kind falls back to the
        // default text color.
        val color: Int = when(value) {
            StatusKind.BUTTON -> ColorSchemes.active[view.context].palette.accentColor
            else -> ColorDefaults.defaultText.stateListFor(
                view.context).defaultColor
        }
        (view as TextView).setTextColor(color)
        // The icon follows the label's color
        timeIcon.imageTintList = ColorStateList.valueOf(color)
    }
}
