/*
 * Payment field row holder that binds a name text view and a value text view, both found in the
 * row's item view at construction.
 */
package app.customer.screens

import android.view.View
import app.holder2.ViewHolder
import app.trip.payment.TripPaymentListener
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class FieldRowViewHolder(
    itemView: View
) : ViewHolder(itemView), TripPaymentListener {
    private val fieldName = TextBinding(itemView, R.id.field_name, 0)
    private val fieldValue = TextBinding(itemView, R.id.field_value, 0)
}
