/*
 * Creates, on each call, the part of the notifications screen that kind selects: the page title,
 * the notification list, or the placeholder image or text. Any kind other than 0, 1 or 2 yields
 * the placeholder text.
 */
package app.presentation

import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import com.taxif.passenger.R
import decoration.ListDecoration
import app.recyclerlist.ViewRecyclerList
import app.swipe.SwipeItemViewHolder

class NotificationsFactory(
    val activity: NotificationsActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val companion = NotificationsActivity.stableFlags
                TextBinding(this.activity, R.id.page_title)
            }
            1 -> {
                val companion2 = NotificationsActivity.stableFlags
                // The list is bound to R.id.notifications_list. Its item holder is a
                // SwipeItemViewHolder built from the row layout, a swipe background drawable and
                // NotificationViewHolderFactory.creator, and it gets a ListDecoration over the
                // same activity.
                ViewRecyclerList(
                    this.activity,
                    R.id.notifications_list,
                    SwipeItemViewHolder(R.layout.notifications_list_item, R.drawable.item_swipe_remove_background_flat, NotificationViewHolderFactory.creator),
                    null,
                    true,
                    ListDecoration(this.activity, null, null, 56)
                )
            }
            2 -> {
                val companion3 = NotificationsActivity.stableFlags
                ImageWidget(this.activity, R.id.notifications_placeholder_image)
            }
            else -> {
                val companion4 = NotificationsActivity.stableFlags
                TextBinding(this.activity, R.id.notifications_placeholder_text)
            }
        }
    }
}
