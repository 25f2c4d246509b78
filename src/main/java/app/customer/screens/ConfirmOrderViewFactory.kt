/*
 * Returns the confirm-order screen part chosen by a fixed index, built from the activity each time
 * invoke runs. Indices 0 to 14 pick a specific binding, widget, view or fragment, and any other
 * index, negatives included, falls through to the pickup pin binding. The result is typed Any, so
 * callers cast it to the type their index yields.
 */
package app.customer.screens

import android.view.View
import app.ui.binding.DetailsButtonHolder
import app.ui.binding.MapCardWidget
import app.ui.binding.PinViewBinding
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import com.taxif.passenger.R

class ConfirmOrderViewFactory(private val activity: CustomerConfirmOrderActivity, private val index: Int) :
    () -> Any {
    override fun invoke() =
        when (index) {
            // pendingFinishAction is read from the activity on each invoke, not when the factory
            // is built.
            0 -> ToolbarButtonsHolder(
                ToolbarLeftButton(activity, R.id.confirm_order_back_button, 0, 0),
                activity.pendingFinishAction
            )
            1 -> TextBinding(activity, R.id.confirm_order_time_value)
            2 -> TextBinding(activity, R.id.confirm_order_time_dimension)
            3 -> TextWidget(activity, R.id.confirm_order_pickup_details_button)
            4 -> EmptyItem(activity, R.id.confirm_order_my_location)
            5 -> DetailsButtonHolder(activity, R.id.confirm_order_details_button)
            // Returns the plain View, not a binding wrapper, so callers of index 6 handle it as a
            // View.
            6 -> activity.findViewById<View>(R.id.progress_bar_container)
            7 -> TextBinding(activity, R.id.confirm_order_warning_text)
            8 -> WidgetHolder(activity, R.id.order_creating_progress_container)
            9 -> TextBinding(activity, R.id.order_creating_progress_status)
            10 -> TextWidget(activity, R.id.order_creating_progress_cancel_button)
            // Throws if the map fragment is absent or not a BaseMapFragment, since the cast is to
            // a non-null type.
            11 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
            12 -> MapCardWidget(activity, R.id.confirm_order_info_card)
            13 -> TextBinding(activity, R.id.confirm_order_first_address_line)
            14 -> TextBinding(activity, R.id.confirm_order_second_address_line)
            else -> PinViewBinding(activity, R.id.pickup_location_pin)
        }
}
