/*
 * Holds the view for the add-new-place list item and wraps its icon ImageView in an ImageWidget
 * when the holder is built.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import app.places2.PlaceSheetRoute
import app.ui.binding.ImageWidget
import com.taxif.passenger.R
import app.holder2.x0_2

class AddNewPlaceHolder(itemView: View) : x0_2(itemView), PlaceSheetRoute {
    val addIcon = ImageWidget(itemView.findViewById<ImageView>(R.id.add_new_place_icon))
}
