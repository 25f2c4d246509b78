/*
 * Returns the favourite places screen part chosen by a fixed index: 0 is the title, 1 the saved
 * places list, and any other index the empty placeholder.
 */
package app.customer.screens

import app.recyclerlist.ViewRecyclerList
import app.swipe.SwipeItemViewHolder
import app.ui.binding.TextBinding
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity
import com.taxif.passenger.R

class FavouritePlacesViewFactory(private val activity: CustomerFavouritePlacesActivity, private val index: Int) : () -> Any {
    override fun invoke() = when (index) {
        0 -> TextBinding(activity, R.id.favourite_places_title)
        // Rows inflate saved_place_item wrapped for swiping with the remove background and bind
        // through AddressCellHolder; swipeEnabled turns swiping on.
        1 -> ViewRecyclerList(
                activity,
                R.id.favourite_places_recycler,
                SwipeItemViewHolder(
                    R.layout.saved_place_item,
                    R.drawable.item_swipe_remove_background,
                    AddressCellHolderFactory.creator
                ),
                swipeEnabled = true
        )
        else -> WidgetHolder(activity, R.id.favourite_places_empty_placeholder)
    }
}
