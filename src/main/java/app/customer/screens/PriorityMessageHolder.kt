/*
 * Holds a priority message list item and binds its image and title views. Both are looked up in
 * the item view when the holder is constructed.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.places2.PlaceSheetScreen
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.taxif.passenger.R
import app.holder2.x0_2

class PriorityMessageHolder(itemView: View) : x0_2(itemView), PlaceSheetScreen {
    val image = ImageWidget(itemView.findViewById<ImageView>(R.id.priority_message_image))
    val title = TextBinding(itemView.findViewById<TextView>(R.id.priority_message_title))
}
