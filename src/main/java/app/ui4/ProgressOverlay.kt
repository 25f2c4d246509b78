/*
 * Shows and hides an InfinityProgress through its animator, keeping the last requested visibility
 * in visibilityState.
 */
package app.ui4

import android.app.Activity
import android.view.View
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.design.customviews.InfinityProgress

class ProgressOverlay(activity: Activity, id: Int) : WidgetHolder(activity, id) {

    override fun setVisible(visible: Boolean) {
        val progress = view as InfinityProgress
        // visibilityState stores the view's visibility values.
        val targetState = if (visible) View.VISIBLE else View.GONE
        val animator = progress.animator

        // Repeated calls with the same value do nothing.
        if (targetState == progress.visibilityState) return
        progress.visibilityState = targetState

        if (targetState == View.VISIBLE) {
            // showing
            if (progress.isAttachedToWindow) {
                // pending marks a hide begun earlier: showing again reverses the animator if it is
                // still running, or starts it, then clears the flag. A detached view simply
                // becomes VISIBLE.
                if (animator.pending) {
                    if (animator.isRunning) {
                        animator.reverse()
                    } else {
                        animator.start()
                    }
                }
                animator.pending = false
            }
            progress.setVisibility(View.VISIBLE)
        } else {
            // hiding
            if (progress.isAttachedToWindow) {
                // An attached hide reverses the animator only once and does not change visibility
                // here, while a detached view becomes GONE at once.
                if (!animator.pending) {
                    animator.reverse()
                }
                animator.pending = true
            } else {
                progress.setVisibility(progress.visibilityState)
            }
        }
    }
}
