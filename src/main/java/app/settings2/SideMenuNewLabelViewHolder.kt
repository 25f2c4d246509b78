/*
 * Side-menu row whose secondary text is styled as a label: during construction it binds that view
 * and gives it a rectangle background filled with the theme accent color, with corners rounded by
 * a dimension resource.
 */
package app.settings2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.items.ItemSecondaryTextHolder
import app.theme.ColorSchemes
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class SideMenuNewLabelViewHolder(
    itemView: View
) : SideMenuItemViewHolder(itemView), ItemSecondaryTextHolder {

    override val secondaryText: TextBinding

    init {
        val secondaryTextView = itemView.findViewById<TextView>(R.id.side_menu_item_secondary_text)
        secondaryText = TextBinding(secondaryTextView)
        val colors = ColorSchemes.from(itemView.context)
        val backgroundColor = colors.accent.color
        val newLabelBackgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            val cornerRadius = itemView.context.resources.getDimension(R.dimen.side_menu_new_label_corner_radius)
            // GradientDrawable takes an x and y radius for each corner in the order top-left,
            // top-right, bottom-right, bottom-left, so eight equal values round all four corners
            // alike.
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
            )
        }
        secondaryTextView.background = newLabelBackgroundDrawable
    }
}
