/*
 * A gesture listener whose behaviour depends on the arity index. Index 0 consumes double taps.
 * Index 1 reports flings as unhandled and forwards long presses to the target, which it treats as
 * a MapController. All other cases fall back to default handling.
 */
package app.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.maps.MapController

class MapGestureHandler(val target: Any, val arity: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (arity) {
            0 -> {
                e.x
                e.y
                // Returning true marks the double tap as handled.
                return true
            }
            else -> return super.onDoubleTap(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (arity) {
            1 -> {
                // For index 1 the target must be a MapController, or the cast throws.
                val controller = target as MapController
                return false
            }
            else -> return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (arity) {
            1 -> {
                val controller = target as MapController
                // The long-click listener is optional: nothing happens when it is null, and
                // otherwise it receives the controller's view.
                controller.longClickListener?.onLongClick(controller.view)
            }
            else -> super.onLongPress(e)
        }
    }
}
