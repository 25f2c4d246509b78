package app.holder2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Sees a list's touch events before its rows do. onInterceptTouchEvent answers true to take the
 * gesture over; from then on the events come to onTouchEvent. onRequestDisallowInterceptTouchEvent
 * tells the listener that a child wants the gesture itself. The row swipe helper's touch listener
 * implements it.
 */
interface OnItemTouchListener {
    fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean

    fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent)

    fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean)
}
