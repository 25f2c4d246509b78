/*
 * Side-menu row whose secondary text color follows a status through TextColorStyler mode 0.
 */
package app.settings2

import android.view.View
import app.items.ExtraItemType
import com.taxif.passenger.R

class SideMenuSecondaryTextViewHolder(itemView: View) : SideMenuItemViewHolder(itemView), ExtraItemType {
    val colorizer = TextColorStyler(itemView, R.id.side_menu_item_secondary_text, 0)
}
