/*
 * Lazily creates one of the saved-cards screen's view bindings, selected by the property index: 0
 * gives the title text, 1 the card list, and any other value the empty-state placeholder.
 */
package app.presentation

import app.recyclerlist.ViewRecyclerList
import app.swipe.SwipeItemViewHolder
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.taxif.passenger.R

class CreditCardsViewFactory(
    private val presenter: CreditCardsActivity,
    private val property: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val layoutId = CreditCardsActivity.DEFAULT_FLAG
        return when (property) {
            0 -> TextBinding(
                presenter,
                R.id.cards_title
            )

            1 -> {
                // Rows of the list are swipe items built from the card_item layout and a
                // swipe-remove background, with CreditCardViewHolderFactory's shared creator
                // making each row's holder.
                val viewHolderCreator = CreditCardViewHolderFactory.creator
                ViewRecyclerList(
                    presenter,
                    R.id.cards_recycler,
                    SwipeItemViewHolder(
                        R.layout.card_item,
                        R.drawable.item_swipe_remove_background,
                        viewHolderCreator
                    ),
                    null,
                    true,
                    null
                )
            }

            else -> CreditCardsEmptyPlaceholder(
                presenter
            )
        }
    }
}
