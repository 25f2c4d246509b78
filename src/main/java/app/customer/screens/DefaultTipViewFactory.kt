/*
 * Builds parts of the default tip screen on demand, choosing one by its kind number. Kind 0 gives
 * the cancel button and kind 1 gives the bare tips RecyclerView. Any other kind gives that list
 * set up with an adapter, a horizontal layout and item spacing.
 */
package app.customer.screens

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.CacheConfig
import app.handlers.ClickHandler
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import com.taxif.passenger.R

class DefaultTipViewFactory(
    val activity: CustomerDefaultTipActivity,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> TextWidget(activity, R.id.default_tip_cancel)
        1 -> activity.findViewById<RecyclerView>(R.id.default_tip_tips_list)
        else -> {
            // Any kind other than 0 or 1, such as 2 or -1, ends up here. Reading lazyView1 forces
            // it, and the casts throw if it is not a Lazy that holds a RecyclerView.
            val view = (activity.lazyView1 as Lazy<*>).value as RecyclerView
            val viewHolderCreator = ClickHandler(activity, 11)
            val adapter = CacheConfig(R.layout.tip_item, 7, viewHolderCreator)
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val decoration = SpacingItemDecoration(activity.resources, R.dimen.size_S, R.dimen.size_L)
            ViewRecyclerList(view, adapter, manager, true, decoration)
        }
    }
}
