/*
 * Performs a deferred view adjustment in one of two modes, chosen by the constructor. Kind 0
 * applies a top offset to the target and then shows it; kind 1 enlarges the target's touch area
 * within a container. The fields are reused per mode: in kind 0, offset holds a view id (-1 for
 * none), padding holds the value and extra an optional callback. In kind 1, offset and padding are
 * the vertical and horizontal growth, and extra is the container.
 */
package app.ui.layout

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.imaging.CompositeTouchDelegate

class ViewAdjustRunnable : Runnable {
    val kind: Int
    val target: View
    val offset: Int
    val padding: Int
    val extra: Any?

    constructor(offset: Int, padding: Int, target: View, extra: View) {
        kind = 1
        this.target = target
        this.offset = offset
        this.padding = padding
        this.extra = extra
    }

    constructor(offset: Int, target: View, extra: Function1<Int, Unit>?, padding: Int) {
        kind = 0
        this.offset = offset
        this.target = target
        this.extra = extra
        this.padding = padding
    }

    public override fun run() {
        var view = target
        when (kind) {
            0 -> {
                val callback = extra as Function1<Int, Unit>?
                val id = offset
                val value = padding
                // A found NestedScrollView gets top padding, and an id that finds nothing applies
                // nothing, even with a callback; with id -1 the callback gets the value; only
                // without both does the value become the top margin, and only for
                // MarginLayoutParams.
                if (id != -1) {
                    val scroll = view.findViewById<NestedScrollView?>(id)
                    if (scroll != null) {
                        scroll.setPadding(scroll.paddingLeft, value, scroll.paddingRight, scroll.paddingBottom)
                        // Turning clipToPadding off lets scrolled content draw inside the new top
                        // padding.
                        scroll.setClipToPadding(false)
                    }
                } else if (callback != null) {
                    callback.invoke(value)
                } else {
                    val params = view.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.topMargin = value
                        view.requestLayout()
                    }
                }
                // Every kind 0 branch reaches this, so the target becomes visible even when
                // nothing was applied.
                view.setVisibility(View.VISIBLE)
            }
            else -> {
                val container = extra as View
                val bounds = Rect()
                view.getHitRect(bounds)
                // Example: a hit rect of (10, 20, 60, 40) with offset 8 and padding 4 becomes (6,
                // 12, 64, 48).
                bounds.top -= offset
                bounds.bottom += offset
                bounds.left -= padding
                bounds.right += padding
                val touchDelegate = container.getTouchDelegate()
                // The container's delegate is replaced by a composite only once, keeping any
                // earlier delegate inside it; each run then adds one more TouchDelegate, so
                // running twice registers the area twice.
                if (touchDelegate !is CompositeTouchDelegate) {
                    val composite = CompositeTouchDelegate(view)
                    if (touchDelegate != null) composite.delegates.add(touchDelegate)
                    container.setTouchDelegate(composite)
                }
                val self = container.getTouchDelegate() as CompositeTouchDelegate
                val delegate = TouchDelegate(bounds, view)
                self.delegates.add(delegate)
            }
        }
    }
}
