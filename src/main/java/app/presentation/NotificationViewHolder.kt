/*
 * Holds one notification row's date, status and title bindings, looked up once per item view. It
 * answers isExpanded from its own DefaultExpandableState, so the expansion flag belongs to this
 * holder instance.
 */
package app.presentation

import android.view.View
import app.flow.ListenerSheet
import app.holder2.ViewHolder
import app.listing.DefaultExpandableState
import app.listing.ExpandableState
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class NotificationViewHolder(
        itemView: View
) : ViewHolder(itemView), ListenerSheet, ExpandableState {

    val expandableState = DefaultExpandableState()

    val dateText = TextBinding(itemView, R.id.notification_date, 0)
    val statusText = TextBinding(itemView, R.id.notification_status, 0)
    val titleText = TextBinding(itemView, R.id.notification_title, 0)

    override fun isExpanded(): Boolean {
        return expandableState.isExpanded
    }
}
