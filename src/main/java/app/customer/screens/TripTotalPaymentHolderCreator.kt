package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the holder of one row of the trip total's payments list (an inflated
 * trip_total_payment_item view). Returns a new holder on every call; nothing is cached here.
 */
object TripTotalPaymentHolderCreator : (View) -> RecyclerView.ViewHolder {
    override fun invoke(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}
}
