/*
 * Builds one widget of the address selection screen each time invoke runs, choosing it by kind.
 * Kind 0 is the favourite places title, 1 the address edit field, 2 the map cell item button, 3
 * that item's image, and any other kind the hint list. Each branch reads
 * SelectAddressActivity.defaultValue first.
 */
package app.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.ListView
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.EditTextBinding
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.taxif.passenger.R

class SelectAddressFactory(
    @JvmField val activity: SelectAddressActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                SelectAddressActivity.defaultValue

                return TextBinding(activity, R.id.favourite_places_title)
            }
            1 -> {
                SelectAddressActivity.defaultValue

                return EditTextBinding(activity, R.id.select_address_edit)
            }
            2 -> {
                SelectAddressActivity.defaultValue

                // Uses the SelectAddressActivity constructor, so the holder gets kind 0 and writes
                // text directly into the map cell label.
                return ActionButtonHolder(activity)
            }
            3 -> {
                SelectAddressActivity.defaultValue

                return ImageWidget(activity, R.id.map_cell_item_image)
            }
            else -> {
                SelectAddressActivity.defaultValue

                // The hint list pairs the select_address_hints_list RecyclerView with a vertical
                // layout manager. Its cells inflate select_address_hint_item and are wrapped by
                // AddressCellHolderCreator, so each row exposes an image and two address lines.
                val view = activity.findViewById<RecyclerView>(R.id.select_address_hints_list)
                val linearLayoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL, false as Boolean)
                val listView = ListView(R.layout.select_address_hint_item, 7, AddressCellHolderCreator)

                return ViewRecyclerList(
                    view,
                    listView,
                    linearLayoutManager,
                    true as Boolean,
                )
            }
        }
    }
}
