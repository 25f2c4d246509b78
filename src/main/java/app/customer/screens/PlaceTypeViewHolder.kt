/*
 * Place-type grid cell holder with an icon, a selection widget and a chip image binder that works
 * on that icon.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import app.holder2.ViewHolder
import app.presentation.ChipImageHolder
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R
import selection.TypeSelectionListener

class PlaceTypeViewHolder(itemView: View
) : ViewHolder(itemView), TypeSelectionListener {
    private val typeIcon = itemView.findViewById<ImageView>(R.id.edit_place_place_type_icon)
    private val typeSelection = WidgetHolder(itemView, R.id.edit_place_place_type_selection)
    /**
     * Declared after typeIcon, so the icon has already been looked up when it is passed here.
     */
    private val typeBinder = ChipImageHolder(this, typeIcon)
}
