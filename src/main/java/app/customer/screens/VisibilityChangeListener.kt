/*
 * Reports changes in a view's visibility by checking after each global layout pass. The last seen
 * value is kept in a shared IntRef.
 */
package app.customer.screens

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class VisibilityChangeListener(
    val view: View,
    val visibilityState: Ref.IntRef,
    val onVisibilityChanged: (visible: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.visibility != visibilityState.element) {
            visibilityState.element = view.visibility
            // VISIBLE gives true, while INVISIBLE and GONE both give false.
            onVisibilityChanged(view.visibility == View.VISIBLE)
        }
    }
}
