/*
 * Builds one UI component of the edit-waypoints activity, chosen by the integer kind when the
 * factory is invoked. Each call creates a new object bound to views that already exist in the
 * activity.
 */
package app.customer.screens

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LayoutHolderFactory
import app.presentation.ActionButtonHolder
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.ImageWidget
import app.ui.binding.TextFieldBinding2
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.taxif.passenger.R

class EditWaypointsFactory(val activity: CustomerEditWaypointsActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 to 3 map to fixed widgets. Any other value, negatives included, produces the
        // address hints list, whose findViewById result is asserted non-null and throws if the
        // list view is absent.
        return when (kind) {
            0 -> TextFieldBinding2(activity, R.id.edit_waypoints_first_address)
            1 -> TextFieldBinding2(activity, R.id.edit_waypoints_second_address)
            2 -> ActionButtonHolder(activity)
            3 -> ImageWidget(activity, R.id.map_cell_item_image)
            else -> ViewRecyclerList(
                activity.findViewById<RecyclerView>(R.id.select_address_hints_list)!!,
                LayoutHolderFactory(
                    R.layout.select_address_hint_item,
                    7,
                    HolderFactory
                ),
                LinearLayoutManager(LinearLayoutManager.VERTICAL, false),
                true
            )

        }
    }
}
