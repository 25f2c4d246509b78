/*
 * Builds one component of the payment selection screen by kind. Kinds 0 and 1 give the add-card
 * and done text widgets, and any other kind gives the payments list built from card_item rows.
 */
package app.customer.screens

import app.adapter.LayoutHolderFactory
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import com.taxif.passenger.R

class SelectPaymentFactory(val activity: CustomerSelectPaymentActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> TextWidget(activity, R.id.select_payment_add_card)
            1 -> TextWidget(activity, R.id.select_payment_done)
            else -> ViewRecyclerList(
                activity,
                R.id.select_payment_payments,
                LayoutHolderFactory(
                    R.layout.card_item,
                    7,
                    PaymentCardHolderCreator
                ),
                useNullPayload = true
            )

        }
    }
}
