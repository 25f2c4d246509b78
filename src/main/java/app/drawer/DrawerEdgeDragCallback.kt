/*
 * Handles drag events for one edge drawer of a DrawerLayout. A touched edge selects the view to
 * capture, and moves turn a view's left position into an on-screen fraction passed to o. Flings
 * settle the view fully open or fully hidden. dragHelper must be set before any callback that uses
 * it runs. onEdgeStart merges the drag states of i and v into one state, sends open or close
 * notices when the captured view rests at fraction 0 or 1, and reports each change of the merged
 * state to the listeners in D0.
 */
package app.drawer

import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.drawerlayout.widget.DrawerLayout
import app.core4.CommonUtils
import app.drag.DragHelper
import app.menu.DrawerStateListener
import app.runnables.TickRunnable
import kotlin.math.max
import kotlin.math.min

/**
 * Drag callback that moves the drawer of one edge gravity in a [DrawerLayout].
 */
class DrawerEdgeDragCallback(
    val drawer: DrawerLayout,
    val edgeGravity: Int
) : CommonUtils() {
    /**
     * Late-initialized, so onEdgeTouched, onEdgeStart and onViewFlung throw if they run before it
     * is assigned.
     */
    lateinit var dragHelper: DragHelper

    /**
     * Posted on the drawer by onStateReset after PEEK_DELAY milliseconds.
     */
    val peekRunnable = TickRunnable(
        this, 23
    )

    /**
     * Takes the view d returns for Gravity.LEFT when bit 1 of edgeFlags is set, else the one for
     * Gravity.RIGHT. That view is captured for pointerId only if it exists and f reports it
     * unlocked; e.g. edgeFlags 3 picks the left view, 2 picks the right one.
     */
    override fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
        // bit 1 is the left edge
        val toCapture: View? =
            if (edgeFlags and 1 == 1) {
                drawer.d(Gravity.LEFT)
            } else {
                drawer.d(Gravity.RIGHT)
            }
        if (toCapture != null && drawer.f(toCapture) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            dragHelper.captureChildView(toCapture, pointerId)
        }
    }

    /**
     * All three checks must pass: k(view), a(view, edgeGravity) and an unlocked mode from f; any
     * false one refuses the capture.
     */
    override fun canCaptureView(view: View, i: Int): Boolean {
        return DrawerLayout.k(view) && drawer.a(view, edgeGravity) && (drawer.f(view) == DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onViewCapturedEvent(view: View, pointerId: Int) {
        (view.layoutParams as LayoutParams).isPeeking = false
        // Any edgeGravity other than Gravity.LEFT, including values that are not Gravity.RIGHT,
        // maps to Gravity.LEFT here.
        val otherGravity: Int = if (edgeGravity == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT
        val otherView = drawer.d(otherGravity)
        if (otherView != null) {
            drawer.b(otherView)
        }
    }

    /**
     * Runs after the helper resets, queueing peekRunnable 160 ms later on the drawer's message
     * queue.
     */
    override fun onStateReset() {
        drawer.postDelayed(peekRunnable, PEEK_DELAY.toLong())
    }

    /**
     * Merged state: dragging if either i or v is dragging, else settling if either is settling,
     * else idle; e.g. left settling and right idle gives STATE_SETTLING.
     */
    override fun onEdgeStart(edgeFlags: Int) {
        val drawerView: View? = dragHelper.capturedView
        val leftState: Int = drawer.i.dragState
        val rightState: Int = drawer.v.dragState
        val lockMode: Int
        if (leftState != DrawerLayout.STATE_DRAGGING && rightState != DrawerLayout.STATE_DRAGGING) {
            lockMode = if (leftState == DrawerLayout.STATE_SETTLING || rightState == DrawerLayout.STATE_SETTLING) {
                DrawerLayout.STATE_SETTLING
            } else {
                DrawerLayout.STATE_IDLE
            }
        } else {
            lockMode = DrawerLayout.STATE_DRAGGING
        }
        // Notices are sent only with a captured view and edgeFlags equal to STATE_IDLE (0), and
        // only when onScreen is exactly 0 or exactly 1; a partly open view changes nothing here.
        if (drawerView != null && edgeFlags == DrawerLayout.STATE_IDLE) {
            val offset: Float = (drawerView.layoutParams as LayoutParams).onScreen
            if (offset == 0f) {
                val lp: LayoutParams = drawerView.layoutParams as LayoutParams
                // Bit 1 of openState is the open flag. The close path runs only when that bit is
                // set, so a second idle event at fraction 0 sends no repeat notice.
                if (lp.openState and 1 == 1) {
                    lp.openState = 0
                    val listeners: ArrayList<*>? = drawer.D0
                    if (listeners != null) {
                        // Indices run from last to first, so a listener that removes itself during
                        // its callback does not shift the entries still to be visited.
                        for (i in listeners.indices.reversed()) {
                            val listener = listeners[i] as DrawerStateListener
                            listener.owner.openStateConsumer?.accept(false)
                        }
                    }
                    drawer.q(drawerView, false)
                    drawer.p(drawerView)
                    if (drawer.hasWindowFocus()) {
                        drawer.rootView?.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                        )
                    }
                }
            } else if (offset == 1f) {
                val lp: LayoutParams = drawerView.layoutParams as LayoutParams
                // Mirrors the close path: runs only while the open bit is clear, sets openState to
                // 1 and passes true to each consumer.
                if (lp.openState and 1 == 0) {
                    lp.openState = 1
                    val listeners: ArrayList<*>? = drawer.D0
                    if (listeners != null) {
                        for (i in listeners.indices.reversed()) {
                            val listener = listeners[i] as DrawerStateListener
                            listener.owner.openStateConsumer?.accept(true)
                        }
                    }
                    drawer.q(drawerView, true)
                    drawer.p(drawerView)
                    if (drawer.hasWindowFocus()) {
                        drawer.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    }
                }
            }
        }
        // u0 holds the last reported merged state, so listeners hear only changes and never the
        // same state twice in a row.
        if (lockMode != drawer.u0) {
            drawer.u0 = lockMode
            val listeners: ArrayList<*>? = drawer.D0
            if (listeners != null) {
                for (i in listeners.indices.reversed()) {
                    val listener: DrawerListener = listeners[i] as DrawerListener
                    listener.onDrawerStateChanged(lockMode)
                }
            }
        }
    }

    /**
     * Left drawer: (width + left) / width, e.g. width 300 and left -120 give 0.6. Right drawer:
     * (drawer width - left) / width, e.g. drawer width 1080, left 900 and width 300 give 0.6.
     */
    override fun onViewMoved(drawerView: View, left: Int, top: Int) {
        val childWidth = drawerView.width
        val offset =
            (if (drawer.a(drawerView, Gravity.LEFT)) childWidth + left else drawer.width - left).toFloat() / childWidth
        drawer.o(drawerView, offset)
        // A fraction of exactly 0 makes the view INVISIBLE; any other value shows it.
        drawerView.visibility = if (offset == 0f) View.INVISIBLE else View.VISIBLE
        drawer.invalidate()
    }

    /**
     * A left drawer settles at 0 when flung right, or when released still past half; otherwise it
     * settles at -width. A right drawer settles at drawer width minus its width when flung left or
     * past half; otherwise it settles at drawer width. E.g. xvel 0 with offset 0.7 on a 300-wide
     * left drawer gives 0, and offset 0.3 gives -300.
     */
    override fun onViewFlung(fallingtocloseView: View, xvel: Float, yvel: Float) {
        val offset: Float = (fallingtocloseView.layoutParams as LayoutParams).onScreen
        val childWidth = fallingtocloseView.width
        val left: Int
        if (drawer.a(fallingtocloseView, Gravity.LEFT)) {
            left =
                if (xvel > 0f || xvel == 0f && offset > 0.5f) {
                    DrawerLayout.STATE_IDLE
                } else {
                    -childWidth
                }
        } else {
            val width: Int = drawer.width
            left =
                if (xvel < 0f || xvel == 0f && offset > 0.5f) {
                    width - childWidth
                } else {
                    width
                }
        }
        dragHelper.settleCapturedViewAt(left, fallingtocloseView.top)
        drawer.invalidate()
    }

    /**
     * Returns the view's width when k accepts it, otherwise 0 (STATE_IDLE), which leaves the
     * helper no horizontal span.
     */
    override fun getHorizontalRange(child: View): Int {
        return if (DrawerLayout.k(child)) child.width else DrawerLayout.STATE_IDLE
    }

    /**
     * A left drawer is kept between -width and 0; a right one between drawer width - width and
     * drawer width. E.g. left -400 on a 300-wide left drawer clamps to -300.
     */
    override fun clampHorizontal(child: View, left: Int): Int {
        return if (drawer.a(child, Gravity.LEFT)) {
            max(-child.width, min(left, DrawerLayout.STATE_IDLE))
        } else {
            val width: Int = drawer.width
            max(width - child.width, min(left, width))
        }
    }

    /**
     * Returning the current top keeps the drawer from moving vertically.
     */
    override fun clampVertical(child: View, top: Int): Int {
        return child.top
    }

    companion object {
        private const val PEEK_DELAY = 160 // ms
    }
}
