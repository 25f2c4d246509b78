/*
 * Binds one credit card row. At construction the holder looks up its icon, number, expiry,
 * selection tick and non-active option views once. It answers isExpanded from its own
 * DefaultExpandableState. Properties and the init block run top to bottom, so the background is
 * set before any child view is looked up.
 */
package app.presentation

import android.view.View
import android.widget.ImageView
import app.card.CardContract
import app.holder2.ViewHolder
import app.listing.DefaultExpandableState
import app.listing.ExpandableState
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import com.bumptech.glide.e_2
import com.taxif.passenger.R

class CreditCardViewHolder(itemView: View)
    : ViewHolder(itemView), CardContract, ExpandableState {

    val selectionState = DefaultExpandableState()

    init {
        val context = itemView.context
        itemView.background = e_2.A(context)
    }

    override fun isExpanded(): Boolean {
        return selectionState.isExpanded
    }

    val tickIcon: ImageView = itemView.findViewById(R.id.card_tick_selected)
    val cardIcon = ImageWidget(itemView, R.id.card_icon)
    val cardNumberText = TextBinding(itemView, R.id.card_number, 0)
    val expirationDateView = TextStyleResolver(itemView, R.id.card_expiration_date, false, 0)
    /**
     * Both constructors here receive this holder while nonActiveOptionView is still unassigned, so
     * they must not read that property during construction.
     */
    val viewStateAdapter = ViewStateAdapter(itemView, this, 0)
    val cardForegroundWrapper = CardForegroundWrapper(itemView, this)
    val nonActiveOptionView = TextWidget(itemView, R.id.card_non_active_option, 0)
}
