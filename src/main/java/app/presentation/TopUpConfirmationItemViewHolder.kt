/*
 * Holds the name and value text bindings of one row in the top-up confirmation details list.
 * TopUpConfirmationViewFactory builds these rows through
 * TopUpConfirmationItemViewHolderFactory.creator.
 */
package app.presentation

import android.view.View
import app.customer.ItemListener
import app.holder2.ViewHolder
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class TopUpConfirmationItemViewHolder(itemView: View)
    : ViewHolder(itemView), ItemListener {
    val itemNameText = TextBinding(itemView, R.id.wallet_top_up_by_card_confirmation_item_name, 0)
    val itemValueText = TextBinding(itemView, R.id.wallet_top_up_by_card_confirmation_item_value, 0)
}
