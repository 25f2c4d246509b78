package paints;

import android.graphics.Paint;

/**
 * Stand-in for the outside UI toolkit's paint as the blur shadow painter names it: the platform
 * Paint that canvases draw with (paint), and the stroke width set on it. The painter takes it from
 * graphics.ColorUtils.createPaint(), whose paint the inner shadow painter keeps as a
 * paint.PaintHolder, so that stand-in is one of these.
 */
public class PaintHolder {
    public final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }
}
