/*
 * Builds one side-menu component for each kind. Kinds 0 and 1 create recycler lists for the
 * drawer's top and bottom item containers, both backed by the same feature options and view holder
 * factory. Any other kind registers a FieldBinder on the drawer as a listener and returns the
 * ConsumerField it wraps.
 */
package app.settings2

import app.core3.TypedDelegate
import app.recyclerlist.ViewRecyclerList
import app.ui4.ConsumerField
import app.ui4.FieldBinder
import com.taxif.passenger.R

class SideMenuItemFactory(
    val presenter: SideMenuView,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val delegate = TypedDelegate(FeatureOptions.featureOptions.toTypedArray(), presenter::createSideMenuViewHolder)
                ViewRecyclerList(presenter.drawerLayout, R.id.side_menu_top_items, delegate)
            }
            1 -> {
                val delegate = TypedDelegate(FeatureOptions.featureOptions.toTypedArray(), presenter::createSideMenuViewHolder)
                ViewRecyclerList(presenter.drawerLayout, R.id.side_menu_bottom_items, delegate)
            }
            else -> {
                val drawerLayout = presenter.drawerLayout
                val field = ConsumerField()
                val binder = FieldBinder(field)
                drawerLayout.addDrawerListener(binder)
                field
            }
        }
    }
}
