package app.map

import android.view.View

/**
 * What a screen registers to keep the map's controls and route clear of the views laid over it:
 * views taken at their height plus a padding (addPadding), paddings computed by a supplier with an
 * extra padding (fixedPaddings), and views whose padding a function computes from the view
 * (viewPaddings). Entries are kept in the order they are registered.
 */
class PaddingConfig {
    val paddedViews = ArrayList<Pair<View, Int>>()
    val fixedPaddings = ArrayList<Pair<() -> Any?, Int>>()
    val viewPaddings = ArrayList<Pair<View, (Any?) -> Any?>>()

    fun addPadding(view: View, padding: Int) {
        paddedViews.add(Pair(view, padding))
    }
}
