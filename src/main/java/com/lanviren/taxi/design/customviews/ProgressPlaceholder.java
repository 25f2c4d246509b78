package com.lanviren.taxi.design.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import anim.ReversibleAnimator;

/**
 * The design system's loading placeholder: a grey rounded bar that fades in while shown and
 * out while hidden. ProgressPlaceholderItem drives the animator and keeps targetVisibility;
 * once a fade out ends, the view is gone.
 */
public class ProgressPlaceholder extends View {
    public final ReversibleAnimator animator = new ReversibleAnimator();
    public int targetVisibility = VISIBLE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressPlaceholder(Context context) {
        this(context, null);
    }

    public ProgressPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        animator.setFloatValues(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (targetVisibility != VISIBLE) {
                    setVisibility(targetVisibility);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }
}
