package layout

import android.view.View

/**
 * Layout-change hooks on views: the listener hears every later layout pass of the view (the trip
 * info screen places its button and divider on each one).
 */
object LayoutListeners {
    @JvmStatic
    fun addLayoutListener(view: View, listener: View.OnLayoutChangeListener) {
        view.addOnLayoutChangeListener(listener)
    }
}
