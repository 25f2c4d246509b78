/*
 * Creates one binding for the top-up confirmation screen by type. Type 0 gives the amount-you-get
 * hint, 1 the top-up amount, 2 the confirm button, and any other value the details list.
 */
package app.presentation

import app.core2.CacheConfig
import app.decoration.ListDecoration
import app.recyclerlist.RecyclerAdapterView
import app.ui.binding.DetailsButtonHolder
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity
import com.taxif.passenger.R

class TopUpConfirmationViewFactory(private val activity: TopUpConfirmationActivity, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> TextBinding(activity, R.id.wallet_top_up_by_card_confirmation_you_get_hint)
            1 -> TextBinding(activity, R.id.wallet_top_up_by_card_confirmation_top_up_amount)
            2 -> DetailsButtonHolder(activity, R.id.wallet_top_up_by_card_confirmation_confirm_button)
            else -> {
                // Each list row is inflated from the confirmation item layout, and its holder is
                // built with TopUpConfirmationItemViewHolderFactory.creator.
                val configuration = CacheConfig(
                    R.layout.wallet_top_up_by_card_confirmation_item,
                    8,
                    TopUpConfirmationItemViewHolderFactory.creator
                )
                // Every call with a type of 3 or more, or a negative type, creates a new
                // decoration and a new list binding.
                val decoration = ListDecoration(activity, null, null)
                RecyclerAdapterView(activity, R.id.wallet_top_up_by_card_confirmation_top_up_details, configuration,
                    decoration = decoration)
            }
        }
    }
}
