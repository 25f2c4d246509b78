package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The wallet list's last row, offering a new wallet. Its icon and text come from its layout
 * (wallet_wallet_new_item); the holder factory paints its gradient background, so it binds
 * nothing itself.
 */
class WalletNewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
