/*
 * Watches touches on a RecyclerView. When a single tap lands on a child, it smooth-scrolls to that
 * child's adapter position using the supplied scroller. Touches are never intercepted, so the list
 * and its items still handle them.
 */
package app.customer.screens

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SmoothScrollTouchListener(
    val recyclerView: RecyclerView,
    val smoothScroller: AlignedSmoothScroller
) : RecyclerView.OnItemTouchListener {
    val gestureDetector: GestureDetector = GestureDetector(recyclerView.context, ConsumeSingleTapListener())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // The detector sees only events that have a child under them, and it returns true on
        // tap-up. For example, a tap on the item at position 4 sets the target to 4.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = recyclerView.getChildAdapterPosition(child)
            // The layout manager must be a LinearLayoutManager, or the cast throws.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
        // Returning false means the RecyclerView keeps handling every event normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
