package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's block height, kind 1: the view's layout-params height runs from the start
 * height to the end height over the animation's duration, the layout being redone at each step.
 * Callers cancel a running animation on the view before starting one. No other kind is built.
 */
public final class HeightAnimation extends Animation {
    public final View view;
    public final int startHeight;
    public final int endHeight;
    public final int kind;

    public HeightAnimation(View view, int startHeight, int endHeight, int kind) {
        if (kind != 1) {
            throw new UnsupportedOperationException("HeightAnimation kind " + kind);
        }
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
