package views

import android.app.Activity
import android.view.View

/**
 * Finds the root of an activity's views. The view scanner (TaskRunnable kind 19) scans the
 * clickable views under it, and skips the scan when there is no root yet.
 */
object ViewFinder {
    /** The root of the activity's views, or null when there is no activity or window yet. */
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
