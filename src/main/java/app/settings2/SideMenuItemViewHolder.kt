/*
 * Base holder for side-menu rows: it finds the icon and main text views on the row layout, wraps
 * the icon in an ImageWidget and attaches a SideMenuItemBinding to itself, while subclasses add
 * their extra views.
 */
package app.settings2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.items.ItemMarker
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.taxif.passenger.R

abstract class SideMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemMarker {
    @JvmField val icon = itemView.findViewById<ImageViewWithIndicator>(R.id.side_menu_item_icon)
    val iconPresenter = ImageWidget(icon)

    val itemBinding = SideMenuItemBinding(this)

    val mainText = TextBinding(itemView, R.id.side_menu_item_main_text, 0)
}
