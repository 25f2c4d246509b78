/*
 * Turns a row view into a TransactionDetailsViewHolder as a reusable function object.
 */
package app.presentation

import android.view.View

object TransactionDetailsViewHolderConstructor : Function1<View, TransactionDetailsViewHolder> {
    override fun invoke(view: View): TransactionDetailsViewHolder = TransactionDetailsViewHolder(view)
}
