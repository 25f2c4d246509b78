package app.imaging

import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

import java.util.ArrayList

/**
 * The null bounds mean this delegate handles no touch itself; it only forwards to the delegates
 * list, in order.
 */
class CompositeTouchDelegate(initialView: View) : TouchDelegate(null, initialView) {
    val delegates = ArrayList<TouchDelegate>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false

        val x = event.x
        val y = event.y

        for (delegate in delegates) {
            // a delegate may shift the event, so every one gets the original location
            event.setLocation(x, y)
            // The delegate call comes before the || so every delegate sees the event even after an
            // earlier one handled it.
            handled = delegate.onTouchEvent(event) || handled
        }

        return handled
    }
}
