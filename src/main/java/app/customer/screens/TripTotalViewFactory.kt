/*
 * Builds parts of the trip total screen on demand, choosing one by its kind number. Most kinds
 * wrap a single view found by id: toolbar and payment buttons, payment type texts and icon, the
 * title, the cost and the SOS button. One kind builds the payments list with its own adapter.
 */
package app.customer.screens

import app.core2.CacheConfig
import app.recyclerlist.RecyclerAdapterView
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import com.taxif.passenger.R

class TripTotalViewFactory(
    val activity: CustomerTripTotalActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 11 each have their own branch; any other value, such as 12 or -1, returns the
     * select payment type button.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> TextWidget(activity, R.id.trip_total_toolbar_left_button)
        1 -> ImageWidget(activity, R.id.trip_total_payment_type_icon)
        2 -> TextBinding(activity, R.id.trip_total_payment_type_name)
        3 -> TextBinding(activity, R.id.trip_total_payment_type_label)
        4 -> TextBinding(activity, R.id.trip_total_payment_error)
        5 -> TextWidget(activity, R.id.trip_total_pay_by_card_button)
        6 -> TextWidget(activity, R.id.trip_total_change_payment_type_button)
        7 -> SosButtonView2(activity)
        8 -> TextBinding(activity, R.id.trip_total_title)
        9 -> TripCostBinding(activity, R.id.trip_total_cost, 1)
        10 -> {
            // Each payment row is inflated from trip_total_payment_item, and its holder is made by
            // TripTotalPaymentHolderCreator.
            val adapter = CacheConfig(R.layout.trip_total_payment_item, 8, TripTotalPaymentHolderCreator)
            RecyclerAdapterView(activity, R.id.trip_total_payments, adapter)
        }
        11 -> WidgetHolder(activity, R.id.trip_total_custom_payments_container)
        else -> TextWidget(activity, R.id.select_payment_type)
    }
}
