package app.snap

import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list to the item nearest its centre once scrolling settles: when the list
 * goes idle, a scroller made by scrollerFactory is aimed at that item and started. An item already
 * centred is left alone, so settling does not start another scroll.
 */
class SnapOnScrollListener(private val scrollerFactory: Function0<Any?>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(list: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = list.layoutManager ?: return
        val centre = list.width / 2
        var nearestPosition = RecyclerView.NO_POSITION
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val distance = (child.left + child.right) / 2 - centre
            if (Math.abs(distance) < Math.abs(nearestDistance)) {
                val position = RecyclerView.M(child)
                if (position != RecyclerView.NO_POSITION) {
                    nearestPosition = position
                    nearestDistance = distance
                }
            }
        }
        if (nearestPosition == RecyclerView.NO_POSITION || nearestDistance == 0) return
        val scroller = scrollerFactory.invoke() as RecyclerView.SmoothScroller
        scroller.targetPosition = nearestPosition
        manager.startSmoothScroll(scroller)
    }
}
