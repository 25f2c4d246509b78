package paint;

import android.graphics.Paint;

/**
 * Stand-in for the outside UI toolkit: its paint, holding the platform Paint that canvases draw
 * with; settings made here are made on that Paint. graphics.ColorUtils.createPaint() makes it, and
 * the blur shadow painter keeps that paint as a paints.PaintHolder, so it is one.
 */
public final class PaintHolder extends paints.PaintHolder {
    public final Paint nativePaint;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintHolder(Paint nativePaint) {
        super(nativePaint);
        this.nativePaint = nativePaint;
    }
}
