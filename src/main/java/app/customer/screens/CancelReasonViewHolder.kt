/*
 * Holds one cancel-reason row and binds the row's text view, passing a flag value of 0.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.trip.binding.TripListener
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class CancelReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TripListener {

  internal val reasonText = TextBinding(itemView, R.id.cancel_order_reason_item_text, 0)
}
