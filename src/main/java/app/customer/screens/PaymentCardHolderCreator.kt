/*
 * A creator function that builds a PaymentCardViewHolder around each item view it receives.
 */
package app.customer.screens

import android.view.View

object PaymentCardHolderCreator : (View) -> PaymentCardViewHolder {
    override fun invoke(view: View): PaymentCardViewHolder = PaymentCardViewHolder(view)
}
