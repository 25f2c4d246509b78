/*
 * Exposes the holder's constructor as a (View) -> CreditCardViewHolder function value.
 */
package app.presentation

import android.view.View

object CreditCardViewHolderFactory {
    val creator: (View) -> CreditCardViewHolder = ::CreditCardViewHolder
}
