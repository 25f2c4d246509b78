/*
 * Saved place row holder that binds an icon image and a title label, both found in the row view at
 * construction.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import app.holder2.ViewHolder
import app.places2.PlaceSheetDialog
import app.presentation.LabelBinding
import app.ui.binding.ImageWidget
import com.taxif.passenger.R

class SavedPlaceViewHolder(
    itemView: View
) : ViewHolder(itemView), PlaceSheetDialog {
    private val icon = ImageWidget(itemView.findViewById<ImageView>(R.id.saved_place_icon))
    private val title = LabelBinding(itemView, R.id.saved_place_title, 2)
}
