/*
 * Holds the views of one transaction list row: an icon, a date text and an amount text, each found
 * by its view id.
 */
package app.presentation

import android.view.View
import app.settings2.TextColorStyler
import app.ui.binding.ImageWidget
import com.taxif.passenger.R
import listing.ListCellHolder
import app.holder2.x0_2

class TransactionViewHolder(itemView: View) : x0_2(itemView), ListCellHolder {
    val icon: ImageWidget = ImageWidget(itemView, R.id.transaction_icon)
    val date: TextColorBinder = TextColorBinder(itemView, R.id.transaction_date)
    val amount: TextColorStyler = TextColorStyler(itemView, R.id.transaction_amount, 1)
}
