/*
 * Removes a bottom bar view from its parent, either through a task posted to the view while it is
 * visible or at once when it is not. hideWithAnimation uses isAnimating to ignore overlapping hide
 * requests. finishHide clears that flag, releases the transition object held by the callbacks'
 * registry under its lock, runs the queued and final runnables, and then detaches the view.
 * BottomBarAnimatorListener calls finishHide when an animation ends, and starts the view's fade
 * with fadeDuration when one starts.
 */
package bottombar

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callbacks3.Builder
import app.dispatch4.DispatchTask
import app.fragment.state.FragmentStateManager
import com.taxif.passenger.R
import motion.AnimationCurve
import navbar.BottomBarView

/**
 * Hides a bottom bar view; when the view is visible the hide is posted to it.
 */
class BottomBarAnimator(val parent: CoordinatorLayout, val view: BottomBarView, val shouldAnimate: Boolean) {
    val showDuration: Int = view.resources.getInteger(R.integer.bottom_bar_animation_duration)
    val fadeDuration: Int = view.resources.getInteger(R.integer.bottom_bar_animation_fade_duration)
    /**
     * True while a posted hide is pending, and hideWithAnimation ignores further calls until
     * finishHide clears it.
     */
    var isAnimating = false
    var isShowing = false
    var callbacks: FragmentStateManager? = null

    /** ClickHandler sets 1 before it runs the bar's action ("the tracker has switched"). */
    var mode: Int = 0

    fun hideWithAnimation(visibility: Int) {
        if (isAnimating) {
            return
        }

        if (view.visibility == View.VISIBLE) {
            isAnimating = true
            // The task runs later from the view's message queue, so isAnimating stays true past
            // this call until finishHide runs.
            view.post(DispatchTask(this, visibility, 1))
        } else {
            finishHide(visibility)
        }
    }

    fun finishHide(visibility: Int) {
        isAnimating = false

        val cb = this.callbacks
        if (cb != null) {
            // registry must be a Builder or this cast throws. The animator is cleared, and pending
            // work dispatched, only when an animator was set.
            val transitionSynchronizer = cb.registry as Builder
            synchronized(transitionSynchronizer.lock) {
                if (transitionSynchronizer.animator != null) {
                    transitionSynchronizer.animator = null
                    if (transitionSynchronizer.pending != null) {
                        transitionSynchronizer.dispatchPending()
                    }
                }
            }
            // The queued runnable runs only for View.VISIBLE.
            if (visibility == View.VISIBLE) {
                val r = cb.queue
                if (r != null) {
                    r.run()
                }
            }
            val callback = cb.callbacks
            if (callback != null) {
                callback.run()
            }
        }

        // The view is detached after the callbacks run, so they still see it attached to its
        // parent.
        val parentView = view.parent
        if (parentView is ViewGroup) {
            parentView.removeView(view)
        }
    }

    companion object {
        val FACTORY = AnimationCurve(1)
    }
}
