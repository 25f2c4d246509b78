package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The design system's icon that can show an indicator: a small red dot at its top right corner,
 * drawn while the indicator is enabled.
 */
public class ImageViewWithIndicator extends ImageView {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indicatorEnabled;

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(Color.RED);
    }

    /** Shows or hides the indicator. */
    public void setIndicatorEnabled(boolean enabled) {
        if (indicatorEnabled != enabled) {
            indicatorEnabled = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorEnabled) {
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            canvas.drawCircle(getWidth() - radius, radius, radius, indicatorPaint);
        }
    }
}
