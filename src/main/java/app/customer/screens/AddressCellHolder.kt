/*
 * Holds one address list cell: two text bindings and an image binding, each found by id under the
 * root view, with the root's background replaced when the holder is built.
 */
package app.customer.screens

import android.view.View
import app.holder2.ViewHolder
import app.mapitems.MapItemSource
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.bumptech.glide.e_2
import com.taxif.passenger.R

class AddressCellHolder(root: View) : ViewHolder(root), MapItemSource {
    init {
        // Runs before the bindings below are created, since Kotlin initializes in declaration
        // order.
        root.background = e_2.d(root.context)
    }

    val firstAddressLine = TextBinding(root, R.id.address_cell_first_address_line, 0)
    val secondAddressLine = TextBinding(root, R.id.address_cell_second_address_line, 0)
    val image = ImageWidget(root, R.id.address_cell_image)
}
