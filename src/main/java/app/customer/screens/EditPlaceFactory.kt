/*
 * Builds one edit-place screen binding per call, chosen by kind. Because it is a () -> Any, it can
 * serve as a lazy initializer. Callers must cast the result to the type that their kind yields.
 */
package app.customer.screens

import androidx.recyclerview.widget.GridLayoutManager
import app.core2.CacheConfig
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextBinding
import app.ui.binding.TextFieldBinding2
import app.ui.binding.TextWidget
import com.google.android.material.datepicker.h_2
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import com.taxif.passenger.R

class EditPlaceFactory(
    private val activity: CustomerEditPlaceActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 to 4 map to fixed views, and any other value, including a negative one, yields
        // the save button.
        return when(kind) {
            0 -> TextBinding(activity, R.id.edit_place_place_title)
            1 -> TextWidget(activity, R.id.edit_place_address)
            2 -> TextFieldBinding2(activity, R.id.edit_place_place_name)
            3 -> TextBinding(activity, R.id.edit_place_place_type_title)
            // Place types are laid out in a six-column grid, with rows built by PlaceTypeCreator.
            4 -> ViewRecyclerList(
                activity, R.id.edit_place_place_type_list,
                CacheConfig(R.layout.item_edit_place, 7, PlaceTypeCreator),
                layoutManager = GridLayoutManager(activity, 6),
                showAll = true,
                itemDecoration = h_2()
            )
            else -> TextWidget(activity, R.id.edit_place_save_button)
        }
    }
}
