/*
 * Draws a trip status background through a pluggable strategy, passing it an animation progress
 * from 0 to 1. The shared animator is given to the strategy when the strategy is set. While the
 * view is attached, the animator updates progress and triggers a redraw; it is started when the
 * view becomes visible and ended otherwise.
 */
package com.lanviren.taxi.passenger.widget.tripstatus

import drawstrategy.TripStatusDrawStrategy
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class TripStatusBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f,1f)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new listener is added on each attach; the detach below removes them all, so they do
        // not pile up.
        animator.addUpdateListener { progress = it.animatedValue as Float; invalidate() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.removeAllUpdateListeners()

    }

    private var drawStrategy: TripStatusDrawStrategy? = null
    var progress: Float = 0f

    /**
     * Nothing is drawn until setDrawStrategy has been called.
     */
    override fun onDraw(canvas: Canvas) {
        val strategy = drawStrategy
        if (strategy != null) {

            strategy.draw(canvas, progress)
        }
    }

    fun setDrawStrategy(strategy: TripStatusDrawStrategy) {
        drawStrategy = strategy

        strategy.attachAnimator(animator)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {

        if (visibility == VISIBLE) {
            if (!animator.isStarted) {
                animator.start()
            }
        } else {

            if (animator.isStarted) {
                animator.end()
            }
        }

    }

}
