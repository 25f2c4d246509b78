package drawstrategy

import android.animation.ValueAnimator
import android.graphics.Canvas

/**
 * How a trip status background is painted. The view hands over its shared progress animator once,
 * when the strategy is set, and then asks the strategy to draw each frame at the current progress
 * (0 to 1).
 */
interface TripStatusDrawStrategy {
    fun attachAnimator(animator: ValueAnimator)

    fun draw(canvas: Canvas, progress: Float)
}
