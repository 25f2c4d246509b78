/*
 * Scroll listener with two behaviours picked by the constructor. Wrapping a Runnable (mode 0), it
 * runs that Runnable when a LinearLayoutManager check passes. Wrapping a j_2 (mode 1), it
 * recomputes that helper's fields from the list's scroll offsets and from the scroll ranges of the
 * helper's s. RecyclerListBase uses the Runnable form with a lambda that reads its current scroll
 * callback.
 */
package app.recyclerlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.holder2.j_2
import kotlin.math.min

class MultiScrollListener : RecyclerView.OnScrollListener {

        /**
         * 0 means target is a Runnable and 1 means a j_2; b() treats any non-zero value as the j_2
         * case.
         */
        private val mode: Int
        private val target: Any


        constructor(runnable: Runnable) {
                this.mode = 0
                this.target = runnable
        }

        constructor(scrollHelper: j_2) {
                this.mode = 1
                this.target = scrollHelper
        }

        override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when (mode) {
                        0 -> (target as Runnable).also {
                                recyclerView.layoutManager?.let {
                                        if (it is LinearLayoutManager) {
                                                // The Runnable fires when G() is at most U0() + 1,
                                                // for example G() 20 and U0() 19; other layout
                                                // managers, or none, never fire it.
                                                if (it.G() <= it.U0() + 1) {
                                                        target.run()
                                                }
                                        }
                                }
                        }
                        else -> {
                                val scrollHelper = target as j_2
                                val distanceX = recyclerView.computeHorizontalScrollOffset()
                                val distanceY = recyclerView.computeVerticalScrollOffset()
                                val visibleDistance = scrollHelper.a

                                val verticalRange = scrollHelper.s.computeVerticalScrollRange()
                                val verticalExtent = scrollHelper.r
                                // t becomes true only when the range from s exceeds r and r is at
                                // least a; u below follows the same rule with q.
                                scrollHelper.t = verticalRange - verticalExtent > 0 && verticalExtent >= visibleDistance


                                val horizontalRange = scrollHelper.s.computeHorizontalScrollRange()
                                val horizontalExtent = scrollHelper.q
                                scrollHelper.u = horizontalRange - horizontalExtent > 0 && horizontalExtent >= visibleDistance

                                if (!scrollHelper.t && !scrollHelper.u) {
                                        // Neither scrollbar is needed.
                                        if (scrollHelper.v != RecyclerView.SCROLL_STATE_IDLE) {
                                                scrollHelper.j(RecyclerView.SCROLL_STATE_IDLE)
                                        }
                                        // Returning here leaves l, k, o and n at their previous
                                        // values.
                                        return
                                }

                                if (scrollHelper.t) {
                                        val extent = verticalExtent.toFloat()
                                        // Worked example: r 1000, range 4000 and vertical offset
                                        // 2000 give l = (500 + 2000) * 1000 / 4000 = 625 and k =
                                        // min(1000, 1000000 / 4000) = 250; k uses integer
                                        // division, so small ratios round down.
                                        scrollHelper.l = ((extent / 2f + distanceY) * extent / verticalRange).toInt()
                                        scrollHelper.k = min(verticalExtent, verticalExtent * verticalExtent / verticalRange)
                                }

                                if (scrollHelper.u) {
                                        val extent = horizontalExtent.toFloat()
                                        scrollHelper.o = ((extent / 2f + distanceX) * extent / horizontalRange).toInt()
                                        scrollHelper.n = min(horizontalExtent, horizontalExtent * horizontalExtent / horizontalRange)
                                }

                                // j is passed the dragging constant only when v is idle or already
                                // dragging; any other v is left as it is.
                                if (scrollHelper.v == RecyclerView.SCROLL_STATE_IDLE || scrollHelper.v == RecyclerView.SCROLL_STATE_DRAGGING) {
                                        scrollHelper.j(RecyclerView.SCROLL_STATE_DRAGGING)
                                }
                        }
                }

        }
}
