/*
 * Holds the views of one address list cell: an image and two text lines. Each is found by id once,
 * when the holder is created, and wrapped in a binding, so binding code can set them without
 * further lookups.
 */
package app.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.holder2.ItemHolder
import app.model2.ListenerHost
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class AddressCellHolder(view: View) : ItemHolder(view), ListenerHost {

    @JvmField
    val addressImage = ImageWidget(
        view.findViewById<ImageView>(R.id.address_cell_image),
    )

    @JvmField
    val firstAddressLine = TextBinding(
        view.findViewById<TextView>(R.id.address_cell_first_address_line),
    )

    @JvmField
    val secondAddressLine = TextBinding(
        view.findViewById<TextView>(R.id.address_cell_second_address_line),
    )
}
