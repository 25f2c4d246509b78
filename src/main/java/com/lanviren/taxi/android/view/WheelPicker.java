package com.lanviren.taxi.android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A vertical wheel of items, one of them selected at the centre. The date and time pickers fill it
 * through data (each item shown by its toString), set the font through typeface, read the
 * selection with getCurrentItemPosition and move it with f. Dragging turns the wheel; on release
 * it settles on the nearest item and the listener hears the new selection. Setting data keeps the
 * selected position, capped at the last item.
 */
public class WheelPicker extends View {

    /** Hears the item the wheel settled on after the user turned it. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = Collections.emptyList();
    private OnItemSelectedListener listener;
    private int position;
    /** The wheel's turn in pixels from the selected item; positive shows later items. */
    private float offset;
    private float lastY;
    private ValueAnimator animator;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        position = Math.max(0, Math.min(position, this.data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        return position;
    }

    /**
     * Selects the item at [target] (capped to the data), turning the wheel there when [animate]
     * is set. The listener is not told: the caller made the choice.
     */
    public void f(int target, boolean animate) {
        int to = Math.max(0, Math.min(target, data.size() - 1));
        if (animator != null) animator.cancel();
        if (animate && to != position) {
            float from = (position - to) * itemHeight();
            position = to;
            animateOffset(from, 0);
        } else {
            position = to;
            offset = 0;
            invalidate();
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2;
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = position - range; i <= position + range; i++) {
            if (i < 0 || i >= data.size()) continue;
            float y = centreY + (i - position) * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centreY) / (itemHeight * range));
            // Items fade out towards the wheel's edges.
            paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            canvas.drawText(String.valueOf(data.get(i)), x, y - baseline, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                turn(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel by [dy] pixels, moving the selection past each whole item. */
    private void turn(float dy) {
        float itemHeight = itemHeight();
        offset += dy;
        while (offset > itemHeight / 2 && position < data.size() - 1) {
            offset -= itemHeight;
            position++;
        }
        while (offset < -itemHeight / 2 && position > 0) {
            offset += itemHeight;
            position--;
        }
        // Past either end the wheel stops half an item out.
        offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        invalidate();
    }

    private void settle() {
        animateOffset(offset, 0);
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    private void animateOffset(float from, float to) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
