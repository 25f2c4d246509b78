package com.lanviren.taxi.design.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The design system's endless progress bar: a bar that fades in while shown and out while
 * hidden. ProgressOverlay drives the animator and keeps visibilityState; animator.pending is true
 * while the bar is faded out (or fading out), and once a fade out ends the view takes
 * visibilityState.
 */
public class InfinityProgress extends View {
    /** The fade animator; pending marks that it was last played backwards, to hide the bar. */
    public static class FadeAnimator extends ValueAnimator {
        public boolean pending;
    }

    public final FadeAnimator animator = new FadeAnimator();
    public int visibilityState = VISIBLE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InfinityProgress(Context context) {
        this(context, null);
    }

    public InfinityProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        animator.setFloatValues(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator.pending) {
                    setVisibility(visibilityState);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
