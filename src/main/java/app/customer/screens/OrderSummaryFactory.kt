/*
 * Supplies the components of the order summary screen one at a time. Each factory instance holds
 * the activity and an integer kind, and invoking it builds or looks up the matching widget, raw
 * view, map fragment or service list. Results come back typed as Any, so the caller must cast them
 * to the expected type. Several branches read the activity's lazy views or its bottom sheet view,
 * so those must be obtainable at the moment of the call.
 */
package app.customer.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LayoutHolderFactory
import app.presentation.BaseMapFragment
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import com.taxif.passenger.R

class OrderSummaryFactory(val activity: CustomerOrderSummaryActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Components are matched by number. Renumbering a branch changes what every instance
        // created with that kind returns.
        return when (kind) {
            0 -> ToolbarButtonsHolder(
                ToolbarLeftButton(activity, R.id.order_summary_back_button),
                activity.pendingFinishAction
            )
            1 -> StatusTextView(activity, R.id.order_summary_payment_type_hint)
            2 -> ToolbarLeftButton(activity, R.id.order_summary_toolbar_right_button)
            3 -> TextWidget(activity, R.id.order_summary_set_pickup)
            4 -> TextBinding(activity, R.id.order_summary_transaction_fee_hint)
            // The cast throws if no fragment is attached under map_fragment or if it is not a
            // BaseMapFragment.
            5 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
            6 -> SpacerItem(activity, R.id.order_summary_my_location)
            7 -> activity.findViewById<View>(R.id.order_summary_pickup)
            8 -> OrderSummaryAddressHolder(activity, activity.getBottomSheetView())
            9 -> OrderSummaryAddressCell(activity)
            10 -> activity.findViewById<View>(R.id.order_summary_set_destination)
            11 -> TextWidget(activity, R.id.order_summary_add_stop_on_destination)
            12 -> SetDestinationItem(activity, activity.setDestinationItemViewLazy.value)
            13 -> activity.findViewById<View>(R.id.order_summary_destination)
            14 -> OrderSummaryAddressCell(activity, activity.addressCellViewLazy.value)
            // A horizontal list of service_item rows; scrollToSelected is switched off on the new
            // list before it is returned.
            15 -> ViewRecyclerList(
                activity,
                R.id.order_summary_services,
                LayoutHolderFactory(R.layout.service_item, 7, InstanceViewHolderCreator.creator),
                LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false),
                true
            ).apply { scrollToSelected = false }
            16 -> activity.findViewById<View>(R.id.order_summary_time_container)
            17 -> TextWidget(activity.timeWidgetViewLazy.value)
            18 -> OrderSummaryTimeStyler(activity)
            19 -> ImageWidget(activity, R.id.order_summary_payment_type_image)
            20 -> TextWidget(activity, R.id.order_summary_payment_type_button)
            // The view is cast to TextView, which throws if the id names another view type, and it
            // is marked selected before it is returned.
            21 -> SelectedTextItem(
                activity,
                R.id.order_summary_payment_type_text
            ).apply { (this.view as TextView).isSelected = true }
            else -> activity.findViewById<View>(R.id.order_summary_destination_divider)
        }
    }
}
