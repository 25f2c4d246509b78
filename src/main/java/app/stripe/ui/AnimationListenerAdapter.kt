package app.stripe.ui

import android.view.animation.Animation

/**
 * Animation listener that runs [callback] when the animation ends; start and repeat are ignored.
 * The trip info status view sets it on its hide slide so the container is hidden afterwards.
 */
class AnimationListenerAdapter : Animation.AnimationListener {
    var callback: Runnable? = null

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        callback?.run()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
