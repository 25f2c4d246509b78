package com.lanviren.taxi.design.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.booking.PinState;

/**
 * The design system's map pin: a round head on a stem, drawn in the middle of the view. The head
 * squeezes down while the pickup is being worked out and expands back otherwise (state);
 * processing tints it, hasCentralDot draws a dot in its centre and hasContent a white disc where
 * the pin's content goes.
 */
public class AnimatedPinView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.8f);
    private PinState state = PinState.EXPANDING;
    private boolean hasContent;
    private boolean hasCentralDot = true;
    private boolean processing;

    public AnimatedPinView(Context context) {
        this(context, null);
    }

    public AnimatedPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> invalidate());
        animator.setCurrentPlayTime(0);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
    }

    public PinState getState() {
        return state;
    }

    /** SQUEEZING shrinks the head, EXPANDING brings it back to full size. */
    public void setState(PinState state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        if (state == PinState.SQUEEZING) {
            animator.start();
        } else {
            animator.reverse();
        }
    }

    public boolean getHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
        invalidate();
    }

    public boolean getHasCentralDot() {
        return hasCentralDot;
    }

    public void setHasCentralDot(boolean hasCentralDot) {
        this.hasCentralDot = hasCentralDot;
        invalidate();
    }

    public boolean getProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = (Float) animator.getAnimatedValue();
        float cx = getWidth() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cy = getHeight() / 2f - radius * (2 - scale);
        paint.setColor(processing ? Color.rgb(0x90, 0xA4, 0xAE) : Color.rgb(0x21, 0x21, 0x21));
        canvas.drawRect(cx - radius / 8, cy, cx + radius / 8, getHeight() / 2f, paint);
        canvas.drawCircle(cx, cy, radius * scale, paint);
        paint.setColor(Color.WHITE);
        if (hasContent) {
            canvas.drawCircle(cx, cy, radius * scale * 0.7f, paint);
        }
        if (hasCentralDot) {
            canvas.drawCircle(cx, cy, radius * scale * 0.25f, paint);
        }
    }
}
