/*
 * Holds the trip info tips block: a title, a subtitle, a change-tips button and a horizontal list
 * of tip chips. All of them are found under the given view at construction.
 */
package app.customer.screens

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.ui.SwitchLambda
import app.core2.CacheConfig
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class TripTipsViewHolder(
    view: ViewGroup
) : WidgetHolder(view) {
    private val tipTitle = TextBinding(view, R.id.trip_info_tips_info_title, 0)
    private val tipSubtitle = TextBinding(view, R.id.trip_info_tips_info_subtitle, 0)
    private val tipChangeButton = TextWidget(view, R.id.trip_info_tips_info_change_tips, 0)
    /**
     * Chips scroll horizontally in normal, non-reversed order, using tip_item rows spaced by the
     * size_S and size_L dimensions.
     */
    private val tipChips = ViewRecyclerList(
        view, R.id.trip_info_tips_info_chips,
        CacheConfig(R.layout.tip_item, 7, SwitchLambda(15)),
        layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.HORIZONTAL,
            false),
        itemDecoration = SpacingItemDecoration(view.resources, R.dimen.size_S, R.dimen.size_L)
    )
}
