/*
 * Smooth scroller for a RecyclerView that places the target item by an alignment rule or an edge
 * inset, and tunes scroll speed and the shortest deceleration time. The mode set by the
 * constructor decides which overrides change anything. Vertical mode aligns the item inside the
 * padded viewport using the Alignment stored in target. Horizontal and mix modes read the
 * RecyclerView stored in target and shift the framework's own snap result by edgeOffset.
 */
package app.customer.screens

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.layout.Alignment
import com.taxif.passenger.R
import kotlin.math.max

internal class AlignedSmoothScroller : LinearSmoothScroller {

    private val edgeOffset: Int
    /**
     * Holds an Alignment when built from a Context and a RecyclerView when built from a
     * RecyclerView; the horizontal and mix branches cast it to RecyclerView, and the other
     * branches cast it to Alignment.
     */
    private val target: Any
    private val mode: Int

    constructor(context: Context) : super(context) {
        mode = SCROLL_VERTICALLY
        target = Alignment.CENTER
        edgeOffset = context.resources.getDimensionPixelOffset(R.dimen.size_L)
    }

    constructor(recyclerView: RecyclerView, mode: Int) : super(recyclerView.context) {
        this.mode = mode
        this.target = recyclerView
        edgeOffset = recyclerView.context.resources.getDimensionPixelOffset(R.dimen.size_L)
    }

    /**
     * Returns how far to move a view so it lands at the box's alignment point. With view 300..500,
     * box 0..1000 and edgeOffset 16, START gives -284, which puts the view start 16 px inside the
     * box. CENTER gives 100, which moves the centre from 400 to 500. END gives 484, which leaves
     * the view end 16 px before the box end.
     */
    fun calculateAlignedOffset(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        alignment: Alignment
    ): Int {
        return when (alignment) {
            Alignment.START -> boxStart - viewStart + edgeOffset
            Alignment.CENTER -> (boxEnd + boxStart - (viewEnd + viewStart)) / 2
            Alignment.END -> boxEnd - viewEnd - edgeOffset
        }
    }

    /**
     * In horizontal and mix modes the snap edge follows layout direction: the start edge for
     * left-to-right and the end edge otherwise.
     */
    override fun getHorizontalSnapPreference(): Int = when (mode) {
        SCROLL_HORIZONTALLY, SCROLL_MIX -> when ((target as RecyclerView).layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> LinearSmoothScroller.SNAP_TO_START
            else -> LinearSmoothScroller.SNAP_TO_END
        }
        else -> super.getHorizontalSnapPreference()
    }

    override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int = when (mode) {
        SCROLL_HORIZONTALLY, SCROLL_MIX -> {
            val rv = target as RecyclerView
            // A null view counts as the first item, and the item at adapter position 0 stays flush
            // with the snap edge.
            val isFirstItem = view?.let { rv.getChildAdapterPosition(it) == 0 } ?: true
            val isLtr = rv.layoutDirection == View.LAYOUT_DIRECTION_LTR
            // Every other item is shifted by edgeOffset, with the sign following layout direction,
            // which leaves a gap before it.
            super.calculateDxToMakeVisible(view, snapPreference) + if (isFirstItem)
                0
            else if (isLtr)
                edgeOffset
            else
                -edgeOffset
        }
        else -> {
            var alignment = target as Alignment
            val child = view!!
            val manager = layoutManager?.takeIf { it.canScrollHorizontally() }
            if (manager == null) {
                0
            } else {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val isLtr = manager.layoutDirection == View.LAYOUT_DIRECTION_LTR
                // Start and end are mirrored in right-to-left layouts
                if (!isLtr && alignment == Alignment.START) {
                    alignment = Alignment.END
                } else if (!isLtr && alignment == Alignment.END) {
                    alignment = Alignment.START
                }
                // Margins widen the view bounds and padding narrows the box, so the whole
                // footprint of the item is aligned inside the content area.
                calculateAlignedOffset(
                    child.left - params.leftMargin,
                    child.right + params.rightMargin,
                    manager.paddingLeft,
                    manager.width - manager.paddingRight,
                    alignment
                )
            }
        }
    }

    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int = when (mode) {
        // Only vertical mode uses the aligned math on this axis; every other mode keeps the
        // framework's vertical result.
        SCROLL_VERTICALLY -> {
            val child = view!!
            val manager = layoutManager?.takeIf { it.canScrollVertically() }
            if (manager == null) {
                0
            } else {
                val params = child.layoutParams as RecyclerView.LayoutParams
                calculateAlignedOffset(
                    child.top - params.topMargin,
                    child.bottom + params.bottomMargin,
                    manager.paddingTop,
                    manager.height - manager.paddingBottom,
                    target as Alignment
                )
            }
        }
        else -> super.calculateDyToMakeVisible(view, snapPreference)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Gives milliseconds per pixel: at 320 dpi this is 0.3125 ms, so 1000 px of travel takes
        // about 312 ms.
        return 100.0f / displayMetrics!!.densityDpi
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        val time = super.calculateTimeForDeceleration(dx)
        // Non-zero times are raised to at least 150 ms so that short snaps still animate, while
        // zero stays zero so that a scroll with no distance causes no delay.
        return if (time != 0) {
            max(150, time)
        } else {
            time
        }
    }

    companion object {
        /**
         * SCROLL_HORIZONTALLY and SCROLL_MIX take the same branch in every override here.
         */
        const val SCROLL_VERTICALLY = 2
        const val SCROLL_HORIZONTALLY = 0
        const val SCROLL_MIX = 1
    }
}
