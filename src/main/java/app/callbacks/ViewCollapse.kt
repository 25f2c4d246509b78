package app.callbacks

import android.view.View

/**
 * Collapses the view's block with a height animation over duration milliseconds, the way the
 * screens animate their other blocks: a running animation is cancelled first, so the new one starts
 * from the current height.
 */
fun View.collapse(duration: Int) {
    animation?.cancel()
    val heightAnimation = HeightAnimation(this, layoutParams.height, height, 1)
    heightAnimation.duration = duration.toLong()
    startAnimation(heightAnimation)
}
