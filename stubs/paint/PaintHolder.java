package paint;

import android.graphics.Paint;

/**
 * Stand-in for the outside UI toolkit: its paint, holding the platform Paint that canvases draw
 * with; settings made here are made on that Paint.
 */
public final class PaintHolder {
    public final Paint nativePaint;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintHolder(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }
}
