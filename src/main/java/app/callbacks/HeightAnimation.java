package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Collapses a view's block, kind 1: the view's height runs from its measured height down to 0 over
 * the animation's duration; at the end the view is gone and gets back the layout-params height it
 * had, so it can be shown again as it was laid out. Callers cancel a running animation on the view
 * before starting one. No other kind is built.
 */
public final class HeightAnimation extends Animation {
    public final View view;
    public final int layoutHeight;
    public final int height;
    public final int kind;

    public HeightAnimation(View view, int layoutHeight, int height, int kind) {
        if (kind != 1) {
            throw new UnsupportedOperationException("HeightAnimation kind " + kind);
        }
        this.view = view;
        this.layoutHeight = layoutHeight;
        this.height = height;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime >= 1f) {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = layoutHeight;
        } else {
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
