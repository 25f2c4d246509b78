/*
 * Holds the bindings for one address row: an image and two text lines. Each is looked up by id
 * once, when the holder is created, so later updates reuse those views.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.holder2.ViewHolder
import app.routing.WaypointListener
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class AddressCellHolder2(view: View) : ViewHolder(view), WaypointListener {
    val image = ImageWidget(view.findViewById<ImageView>(R.id.address_cell_image))
    val firstLine = TextBinding(view.findViewById<TextView>(R.id.address_cell_first_address_line))
    val secondLine = TextBinding(view.findViewById<TextView>(R.id.address_cell_second_address_line))
}
