/*
 * Creates one binding for the rate trip screen from the type given at construction, so callers
 * must keep to this fixed mapping. Type 0 is the toolbar back button, 1 the rate hint, 7 the
 * comment field, 8 and 9 the done and right toolbar buttons, 10 the RateTripRatingView, and 11 and
 * 12 the payment status image and text.
 */
package app.presentation

import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextFieldBinding2
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.taxif.passenger.R

class RateTripViewFactory(private val activity: RateTripActivity, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any value outside 0 to 12, such as 13 or -1, falls through to the order-completed text.
        return when (type) {
            0 -> {
                ToolbarButtonsHolder(
                        ToolbarLeftButton(activity, R.id.rate_trip_toolbar_icon_left, 0, 0),
                        activity.backAction()
                )
            }
            1 -> TextBinding(activity, R.id.rate_trip_rate_hint)
            // Types 2 to 6 map in order to the five rating images, so type 4 gives the third
            // image.
            2 -> ToolbarLeftButton(activity, R.id.rating_bar_image_1)
            3 -> ToolbarLeftButton(activity, R.id.rating_bar_image_2)
            4 -> ToolbarLeftButton(activity, R.id.rating_bar_image_3)
            5 -> ToolbarLeftButton(activity, R.id.rating_bar_image_4)
            6 -> ToolbarLeftButton(activity, R.id.rating_bar_image_5)
            7 -> TextFieldBinding2(activity, R.id.rate_trip_comment)
            8 -> TextWidget(activity, R.id.rate_trip_done_button)
            9 -> TextWidget(activity, R.id.rate_trip_toolbar_button_right)
            10 -> RateTripRatingView(activity)
            11 -> ImageWidget(activity, R.id.rate_trip_payment_status_image)
            12 -> TextBinding(activity, R.id.rate_trip_payment_status)
            else -> TextBinding(activity, R.id.rate_trip_order_is_completed)

        }
    }
}
