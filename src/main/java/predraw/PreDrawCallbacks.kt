package predraw

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/**
 * Runs a task once, just before the view's next draw, when it has been laid out and measured (the
 * select-on-map screen starts its confirm button's animation this way). The listener removes
 * itself after that one run, or when the view is detached first.
 */
object PreDrawCallbacks {
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
