package com.lanviren.taxi.android.presentation.utils

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.taxif.passenger.R

/**
 * Keeps a screen's content below the toolbar: when the toolbar container lies in the same
 * coordinator as the content and overlaps it, the content is moved down to start at the
 * toolbar's bottom edge. Content already clear of the toolbar, or in a coordinator without one,
 * is left where the layout put it.
 */
class ToolbarContentBehavior : CoordinatorLayout.Behavior<View>() {

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val toolbar = parent.findViewById<View>(R.id.toolbar_container)
        if (toolbar == null || toolbar === child || toolbar.parent !== parent) {
            return false
        }
        parent.onLayoutChild(child, layoutDirection)
        if (child.top < toolbar.bottom) {
            child.offsetTopAndBottom(toolbar.bottom - child.top)
        }
        return true
    }
}
