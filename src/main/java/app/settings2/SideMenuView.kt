/*
 * Holds the activity, three lazy values and the side menu's drawer views, and maps item kinds to
 * side menu view holders. The three lazies are created in the constructor with the unsynchronized
 * LazyThreadSafetyMode.NONE, each wrapping a SideMenuView2 built with an index from 0 to 2. The
 * drawer views are looked up right after that, so the object must be built once the activity's
 * layout is in place.
 */
package app.settings2

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.taxif.passenger.R

import app.ui3.BaseActivity

import app.lazy.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode

import app.items.ItemKind

import lk.Lifecycled

class SideMenuView(activity: BaseActivity) : Lifecycled {

    @JvmField
    val activity: BaseActivity = activity

    @JvmField
    val firstLazy: Any

    @JvmField
    val secondLazy: Any

    @JvmField
    val thirdLazy: Any

    @JvmField
    val drawerLayout: DrawerLayout

    @JvmField
    val drawer: View

    init {
        val lazyMode = LazyMode.NONE
        firstLazy = LazyFactory.create(lazyMode, SideMenuView2(this, 0))
        secondLazy = LazyFactory.create(lazyMode, SideMenuView2(this, 1))
        thirdLazy = LazyFactory.create(lazyMode, SideMenuView2(this, 2))
        // This runs during construction, so the activity's layout must already contain both ids.
        // The cast on the next line throws ClassCastException if the view found is not a
        // DrawerLayout.
        val drawerLayoutView: View = activity.findViewById(R.id.side_menu_drawer_layout)
        drawerLayout = drawerLayoutView as DrawerLayout
        val drawerView: View = activity.findViewById(R.id.side_menu_drawer)
        drawer = drawerView
    }

    companion object {
        @JvmStatic
        fun createViewHolder(viewType: ItemKind, inflate: (Int) -> View): SideMenuBaseViewHolder {
            // The branch is chosen by ordinal, so reordering the ItemKind constants changes which
            // layout each kind gets; any ordinal past 2 throws.
            return when (viewType.ordinal) {
                0 -> SideMenuItemViewHolder(inflate(R.layout.side_menu_styled_item))
                1 -> SideMenuRatingViewHolder(inflate(R.layout.side_menu_profile_item))
                2 -> SideMenuNewLabelViewHolder(inflate(R.layout.side_menu_badge_item))
                else -> throw IllegalStateException("not supported in SideMenu")
            }
        }
    }
}
