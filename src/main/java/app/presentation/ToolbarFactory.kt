/*
 * Creates, per call, the toolbar part that kind selects: the left button paired with the
 * activity's back action, the right button, the title, or, for any other kind, the progress
 * overlay.
 */
package app.presentation

import android.widget.TextView
import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import colors.TextColorScheme
import com.taxif.passenger.R
import app.ui4.ActivityTextField
import app.ui4.ProgressOverlay

class ToolbarFactory(
    val activity: LazyTopUpBaseActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ToolbarButtonsHolder(ToolbarLeftButton(this.activity, R.id.toolbar_icon_left, 0), this.activity.backAction())
            1 -> ToolbarRightButton(this.activity, R.id.toolbar_button_right).apply {
                val textView = view as TextView
                // The cast throws unless the button's view is a TextView; the color is resolved
                // against that view's context.
                textView.setTextColor(TextColorScheme.buttonText.resolve(textView.context))
            }
            2 -> ActivityTextField(this.activity, R.id.toolbar_title)
            else -> ProgressOverlay(this.activity, R.id.toolbar_progress)
        }
    }
}
