package graphics;

import android.graphics.Canvas;

import paint.PaintHolder;

/**
 * Stand-in for the outside UI toolkit's canvas: draws on the platform Canvas it holds. Offsets are
 * packed as x and y float bits (high and low); clip operation 0 cuts the rectangle out, 1 keeps
 * only what is inside it.
 */
public final class CanvasHolder {
    public final Canvas nativeCanvas;

    public CanvasHolder(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    public void drawPath(GraphicsPath path, paints.PaintHolder paint) {
        nativeCanvas.drawPath(path.nativePath, paint.paint);
    }

    public void drawImage(BitmapImage image, long topLeft, PaintHolder paint) {
        nativeCanvas.drawBitmap(image.bitmap, Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), paint.nativePaint);
    }
}
