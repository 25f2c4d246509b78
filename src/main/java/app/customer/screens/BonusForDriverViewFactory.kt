/*
 * Builds one view binding for the bonus-for-driver screen on each call, chosen by the arity index
 * fixed at construction. The bindings are titles, messages, a skip widget, the bonus list or the
 * confirm button. Every call creates a new object, apart from index 5, which looks up an existing
 * view.
 */
package app.customer.screens

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.core2.CacheConfig
import app.ui.binding.DetailsButtonHolder
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import com.taxif.passenger.R
import app.delegates.LazyHolder
import app.handlers.ClickHandler

class BonusForDriverViewFactory(val activity: CustomerBonusForDriverActivity, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val host = activity
        // Indexes 0–5 are matched explicitly. Any other value, negative ones included, yields the
        // confirm button holder.
        return when (arity) {
            0 -> TextBinding(host, R.id.bonus_for_driver_title)
            1 -> TextBinding(host, R.id.bonus_for_driver_message)
            2 -> TextBinding(host, R.id.bonus_for_driver_secondary_message)
            3 -> TextWidget(host, R.id.bonus_for_driver_skip)
            4 -> {
                // This reads the activity's lazily held list view. The casts throw if bonusList is
                // not a LazyHolder holding a RecyclerView.
                val listView = (host.bonusList as LazyHolder).value as RecyclerView
                val clickHandler = ClickHandler(host, 8)
                val adapter = CacheConfig(R.layout.bonus_item, 7, clickHandler)
                // The layout is horizontal and not reversed, so bonus items scroll sideways.
                val layoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)
                val resources = host.resources
                val outerSpacingRes = R.dimen.size_L
                // The decoration gets the size_S and size_L dimension resources.
                val decoration = SpacingItemDecoration(resources, R.dimen.size_S, outerSpacingRes)
                ViewRecyclerList(listView, adapter, layoutManager, true, decoration)
            }
            5 -> host.findViewById<RecyclerView>(R.id.bonus_for_driver_list)
            else -> DetailsButtonHolder(host, R.id.confirm_bonus_button)
        }
    }
}
