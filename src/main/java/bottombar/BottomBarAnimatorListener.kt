package bottombar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * A animation listener that hides a `View` upon animation completion.
 */
class BottomBarAnimatorListener(
    val owner: BottomBarAnimator,
    val visibility: Int
) : AnimatorListenerAdapter() {

    /**
     * The requested visibility goes to the owner, which clears its animating flag and detaches the
     * view.
     */
    override fun onAnimationEnd(animation: Animator) {
        owner.finishHide(visibility)
    }
    override fun onAnimationStart(animation: Animator) {
        owner.view.startFade(owner.fadeDuration)
    }
}
