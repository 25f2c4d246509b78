/*
 * Colors the trip operation title by status. An ERROR status takes the error color from the
 * context's color scheme. Any other status uses the default color of the shared text colors. The
 * same color also tints the presenter's nameLabel button, so the text and its icon always match.
 */
package app.customer.screens

import android.view.View
import android.widget.TextView
import app.theme.ColorDefaults
import app.theme.ColorSchemes
import app.ui.binding.StyledTextBinding
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import com.taxif.passenger.R
import ui.widget.StatusKind

class TripInfoOperationHolder(
    view: View,
    val presenter: RouteSummaryViewHolder,
) : StyledTextBinding(
    view,
    R.id.trip_info_operation_title,
    0
) {
    override fun setStyle(style: StatusKind) {
        (view as TextView).let { textView ->
            val color = if (style == StatusKind.ERROR) {
                ColorSchemes.forContext(textView.context).errorStyle.color
            } else {
                ColorDefaults.textColors.resolve(textView.context).defaultColor
            }

            textView.setTextColor(color)
            (presenter.nameLabel.value as ImageViewForTextButton).setTint(color)
        }
    }
}
