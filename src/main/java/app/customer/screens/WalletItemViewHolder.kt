/*
 * Row holder for a wallet entry. It looks up the merchant, status icon, status text and balance
 * views, plus three action buttons, once when the holder is created, so binding a row only sets
 * values. The background is replaced at creation, not on each bind.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.presentation.ActionButtonHolder
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.payment5.WalletSection
import com.google.android.gms.internal.measurement.g4_2
import com.taxif.passenger.R

class WalletItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), WalletSection {

    val merchantView = TextBinding(itemView, R.id.wallet_item_merchant, 0)
    val statusIconView = ImageWidget(itemView, R.id.wallet_item_status_icon)
    val statusView = TextBinding(itemView, R.id.wallet_item_status, 0)
    val balanceView = TextBinding(itemView, R.id.wallet_item_balance, 0)
    /**
     * Each ActionButtonHolder takes the container, icon and text ids in that order, followed by
     * the row view that is searched for them.
     */
    val topUpButton = ActionButtonHolder(
            R.id.wallet_item_top_up,
            R.id.wallet_item_top_up_icon,
            R.id.wallet_item_top_up_text,
            itemView
    )

    val transferButton = ActionButtonHolder(
            R.id.wallet_item_transfer,
            R.id.wallet_item_transfer_icon,
            R.id.wallet_item_transfer_text,
            itemView
    )

    val shareButton = ActionButtonHolder(
            R.id.wallet_item_share,
            R.id.wallet_item_share_icon,
            R.id.wallet_item_share_text,
            itemView
    )

    init {
        with(itemView.context) {
            // The drawable is resolved from the row's own context.
            itemView.background = g4_2.E(this)
        }
    }
}
