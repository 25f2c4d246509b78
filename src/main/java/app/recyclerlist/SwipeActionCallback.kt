/*
 * Controls dragging and swiping for rows of a RecyclerListBase. It decides which rows may move,
 * paints a drawable underlay beneath a swiped row and resets the row when the gesture ends.
 * onChildDraw mirrors the touch state into the row's activated flag. It then either resets a
 * resting row or draws the underlay and passes the offset to the drawer. Rows that are not
 * expanded are held at half their width, and the owner's touch helper is asked to end their swipe.
 */
package app.recyclerlist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingFunction0
import lazylist.ListItemHolder
import app.listing.ExpandableState
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ListViewHolder
import app.swipe.SwipeUnderlayDrawer
import app.touch.ItemTouchCallback

class SwipeActionCallback(
    val owner: RecyclerListBase,
    val underSwipeDrawable: Drawable
) : ItemTouchCallback() {

    /**
     * The drawer is created on first access and shared by clearView and every draw.
     */
    val backgroundDrawer = lazy { SwipeUnderlayDrawer(underSwipeDrawable) }
    /**
     * CLEAR mode erases the pixels it covers instead of painting over them.
     */
    val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        maxScrollPerFrame = -1
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ListViewHolder) {
        val view = viewHolder.itemView
        view.isActivated = false
        // Makes sure the drawer has been created.
        backgroundDrawer.value
        SwipeUnderlayDrawer.resetView(view)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ListViewHolder
    ): Int {
        // ListItemHolder items can be neither dragged nor swiped; dragging also needs an interactive list.
        val dragFlags = if (owner.isInteractive && viewHolder !is ListItemHolder<*>) 3 else 0
        val swipeFlags = if (viewHolder is ListItemHolder<*>) 0 else 4
        // Drag bits sit at shift 16, swipe bits at shift 8, and both are also in the low byte. For
        // example, a draggable, swipeable row gives (3 shl 16) or 7 or (4 shl 8) = 197639, while a
        // ListItemHolder gives 0.
        return (dragFlags shl 16) or (swipeFlags or dragFlags or (swipeFlags shl 8))
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ListViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        val view = viewHolder.itemView

        view.isActivated = isCurrentlyActive
        // A row with no offset and no touch skips the underlay; the drawer only resets its swipe
        // state, and the method returns early.
        if (dX == 0F && !isCurrentlyActive) {
            canvas.drawRect(
                view.run { right + dX }, view.top.toFloat(), view.right.toFloat(),
                view.bottom.toFloat(), clearPaint
            )
            backgroundDrawer.value
            backgroundDrawer.value.applySwipeState(view, dX, dY, false)
            return
        }
        var newDX = dX
        backgroundDrawer.value.drawUnderlay(canvas, view, newDX)
        val expandable = viewHolder as? ExpandableState
        if (expandable?.isExpanded() == false) {
            // Items that are not expanded are stopped once swiped past half their width.
            val halfViewWidth = view.width / 2
            // For example, a width of 400 gives a half of 200, so dX -250 passes since 200 < 250,
            // and the row is then drawn at -200.
            if (halfViewWidth < -newDX) {
                val touchHelper = owner.selectionDecoration
                if (touchHelper != null) {
                    val onSwipeStopped = DispatchingFunction0(12, owner, viewHolder)
                    val movementFlags = touchHelper.callback.getMovementFlags(touchHelper.recyclerView, viewHolder)
                    // The mask 0xff00 selects the swipe byte of the packed flags after direction
                    // conversion, so this checks that swiping is enabled for the row.
                    if ((ItemTouchCallback.convertToAbsoluteDirection(
                            movementFlags, touchHelper.recyclerView.layoutDirection) and 0xff00) != 0) {
                        if (viewHolder.itemView.parent !== touchHelper.recyclerView) {
                            Log.e("ItemTouchHelper",
                                "Stop swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper.")
                        } else {
                            // The active pointer is cleared before the selection is set to null
                            // with onSwipeStopped passed along.
                            touchHelper.activePointerId = -1
                            touchHelper.select(null, 1, onSwipeStopped)
                        }
                    } else {
                        Log.e("ItemTouchHelper", "Stop swipe has been called but swiping is not enabled")
                    }
                }
                // Hold the item at half its width.
                newDX = (-view.width / 2).toFloat()
            }
        }
        backgroundDrawer.value
        // Either the clamped offset or the original one reaches the drawer, together with the live
        // touch state.
        backgroundDrawer.value.applySwipeState(view, newDX, dY, isCurrentlyActive)
    }
}
