/*
 * Side-menu row with a rating area, where ratingView shows or hides the whole rating container
 * rather than only the text.
 */
package app.settings2

import android.view.View
import android.view.ViewGroup
import app.items.BadgeItemType
import com.taxif.passenger.R

class SideMenuRatingViewHolder(itemView: View) : SideMenuItemViewHolder(itemView), BadgeItemType {
    val ratingContainerView = itemView.findViewById<ViewGroup>(R.id.side_menu_item_rating_container)
    val ratingView = SideMenuVisibilityHolder(itemView, this)
}
