/*
 * Builds the objects held by BaseActivity's lazy no-internet and bottom bar fields, with kind
 * choosing which one. Each presenter fetches its host through another lazy field of the activity,
 * so the host is built first. Hosts look up R.id.layout_holder, so the first access must come
 * after the activity's content view contains that id, or the cast to CoordinatorLayout fails.
 */
package app.ui3

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dispatch8.BottomBarHost
import app.dispatch8.BottomBarPresenter
import app.dispatch8.NoInternetBarHost
import app.dispatch8.NoInternetBarPresenter
import com.taxif.passenger.R

class LazyViewFactory(
    @JvmField val owner: BaseActivity,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            1 -> {
                val coordinatorLayout = owner.findViewById<View>(R.id.layout_holder) as CoordinatorLayout
                NoInternetBarHost(coordinatorLayout, owner)
            }
            2 -> {
                val noInternetBarHost = owner.noInternetBarView.value as NoInternetBarHost
                NoInternetBarPresenter(noInternetBarHost)
            }
            0 -> {
                val coordinatorLayout = owner.findViewById<View>(R.id.layout_holder) as CoordinatorLayout
                val noInternetBarViewEnabled = owner.isNoInternetBarEnabled
                BottomBarHost(coordinatorLayout, owner, noInternetBarViewEnabled)
            }
            else -> {
                val bottomBarHost = owner.noInternetBar.value as BottomBarHost
                BottomBarPresenter(bottomBarHost)
            }
        }
}
