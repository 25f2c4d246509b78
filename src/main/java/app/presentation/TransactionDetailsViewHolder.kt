/*
 * Holds one name and value row of the transaction details list, with both labels bound by id from
 * the row view.
 */
package app.presentation

import android.view.View
import app.holder2.ViewHolder
import app.state.CallbackListener
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class TransactionDetailsViewHolder(view: View) : ViewHolder(view), CallbackListener {

    val nameLabel =
        TextBinding(view, R.id.transaction_details_field_name, 0)

    val valueLabel =
        TextBinding(view, R.id.transaction_details_field_value, 0)
}
