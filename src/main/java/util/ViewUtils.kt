package util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Helpers over views: a screen's views made on first use, and the walk over an activity's view
 * tree that finds what the user can tap and the text it shows.
 */
object ViewUtils {
    /** A value made by [initializer] on first read, on the main thread only (no locking). */
    @JvmStatic
    fun lazyValue(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)

    /** Every view under [root], root included, that has a click listener, in tree order. */
    @JvmStatic
    fun getClickableViews(root: View): ArrayList<View> {
        val found = ArrayList<View>()
        collectClickable(root, found)
        return found
    }

    private fun collectClickable(view: View, found: ArrayList<View>) {
        if (view.hasOnClickListeners()) {
            found.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectClickable(view.getChildAt(i), found)
            }
        }
    }

    /** The text a view shows, or "" for a view that shows none. */
    @JvmStatic
    fun getTextOfView(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
