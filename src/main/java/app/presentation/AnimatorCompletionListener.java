/*
 * Reacts to the end of an animation by animating in the host rating view's done button over the
 * host's expand duration. The start, repeat and cancel callbacks do nothing.
 */
package app.presentation;

import android.animation.Animator;

import app.callbacks.ArrowPositionMapper;

public final class AnimatorCompletionListener implements Animator.AnimatorListener {
    public final RateTripRatingView host;

    public AnimatorCompletionListener(RateTripRatingView host) {
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        RateTripRatingView host = this.host;
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still brings the done button in.
        ArrowPositionMapper.animateIn(host.doneButton, host.expandDuration);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
