package animation3;

import android.animation.ValueAnimator;

import app.touch.RecoverAnimation;

/**
 * Animation update listener; kind 3 copies the animated fraction into a RecoverAnimation, whose
 * owner reads it to place the swiped or dragged item. Other kinds are not used.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 3) {
            ((RecoverAnimation) target).fraction = animation.getAnimatedFraction();
        } else {
            throw new IllegalStateException("Unknown update kind " + kind);
        }
    }
}
