/*
 * A gesture listener that reports every single tap-up as handled and leaves other gestures to the
 * defaults.
 */
package app.customer.screens

import android.view.GestureDetector
import android.view.MotionEvent

class ConsumeSingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
