/*
 * Holds one wallet action row's views: an icon and two text bindings looked up once from the
 * inflated item view, so each rebind reuses them.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.payment5.WalletItem
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.taxif.passenger.R

/**
 * The class also implements WalletItem, so a row holder can be passed wherever that type is
 * expected.
 */
class ActionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), WalletItem {
    val icon: ImageWidget = ImageWidget(itemView, R.id.action_item_icon)
    val mainText: TextBinding = TextBinding(itemView, R.id.action_item_main_text, 0)
    val secondaryText: TextBinding = TextBinding(itemView, R.id.action_item_secondary_text, 0)
}
