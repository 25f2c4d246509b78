package bottombar

import android.animation.ValueAnimator

/**
 * Moves the bottom bar with its slide animation: each frame's animated value is the bar's
 * vertical offset from its resting place, in pixels. Kind 0 follows the slide in (from the bar's
 * height plus bottom margin up to 0), kind 1 the slide out (from 0 down to it); both apply the
 * value the same way.
 */
class BottomBarUpdateListener(val owner: BottomBarAnimator, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.view.translationY = (animation.animatedValue as Int).toFloat()
    }
}
