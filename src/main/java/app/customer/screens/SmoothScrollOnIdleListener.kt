/*
 * Scroll listener that snaps a horizontal list to one item once a drag settles, and does so by
 * running the AlignedSmoothScroller it was given. Horizontal movement is summed across onScrolled
 * calls, read once when the list goes idle, and then cleared for the next gesture. The same
 * scroller instance is reused, so its targetPosition is overwritten on every snap.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SmoothScrollOnIdleListener(private val smoothScroller: AlignedSmoothScroller) :
    RecyclerView.OnScrollListener() {

    private var dxAccumulated = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        dxAccumulated += dx
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // In left-to-right layouts a negative total means the content moved right;
            // right-to-left layouts flip the sign.
            val hasMovedRight =
                if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) dxAccumulated < 0 else dxAccumulated > 0

            // The cast requires the list to use a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val coords = IntArray(2)
            // Stays 0 when no child passes the test.
            var targetPosition: Int = 0
            // Snap to the first child whose visible part passes the threshold for the scroll direction
            for (i in 0 until recyclerView.childCount) {
                val view: View = layoutManager.getChildAt(i)!!
                val visibilityThreshold = (view.width * if (hasMovedRight) 0.75f else 0.25f).toInt()
                view.getLocationInWindow(coords)

                if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    coords[0] = recyclerView.width - coords[0] - view.width

                // For a child 400 wide: after a rightward move the threshold is 300, so a child at
                // x -250 gives 50 and is chosen. After a leftward move the threshold is 100, which
                // gives -150, so the next child is checked.
                if (coords[0] + visibilityThreshold > 0) {
                    val firstVisibleView: View = layoutManager.getChildAt(0)!!
                    targetPosition =
                        recyclerView.getChildAdapterPosition(
                            firstVisibleView
                        ) + i
                    break
                }
            }

            smoothScroller.targetPosition = targetPosition
            layoutManager.startSmoothScroll(smoothScroller)
            dxAccumulated = 0
        }
    }
}
