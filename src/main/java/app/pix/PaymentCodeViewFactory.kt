/*
 * Function object that builds a new wrapper on each invoke for one view of
 * PaymentWithCodeActivity, chosen by the type fixed at construction.
 */
package app.pix

import app.presentation.ActionButtonHolder
import app.settings2.TextColorStyler
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import com.taxif.passenger.R

class PaymentCodeViewFactory(
    val activity: PaymentWithCodeActivity,
    val type: Int
) : () -> Any {

    // Builds the view part of the payment code screen selected by type
    override fun invoke(): Any {
        // Types 0 to 5 map to fixed view ids; any other value, negatives included, gives the
        // timeline hint styler.
        return when(type) {
            0 -> TextBinding(activity, R.id.payment_with_code_title)
            1 -> TextBinding(activity, R.id.payment_with_code_message)
            2 -> TextColorStyler(activity, R.id.payment_with_code_payment_code, 2)
            3 -> ActionButtonHolder(activity, 3)
            4 -> ImageWidget(activity, R.id.payment_with_code_action_button_icon)
            5 -> TimelineBinding(activity, R.id.payment_with_code_timeline)
            else -> TextColorStyler(activity, R.id.payment_with_code_timeline_hint, 3)
        }
    }
}
