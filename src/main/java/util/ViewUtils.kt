package util

import android.app.Activity
import android.view.View

/**
 * Helpers over views: a screen's views made on first use, and an activity's root view.
 */
object ViewUtils {
    /** A value made by [initializer] on first read, on the main thread only (no locking). */
    @JvmStatic
    fun lazyValue(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)

    /** The root of the activity's views, or null when there is no activity or window yet. */
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
