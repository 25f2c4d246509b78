package drawing;

import graphics.BitmapImage;
import graphics.ColorBlendFilter;
import graphics.GraphicsPath;
import graphics.ImageLayer;
import unit.LayoutDirection;

/**
 * Stand-in for the outside UI toolkit: the scope a painter draws in. It knows the density and
 * layout direction of what it draws and the size of the area (width and height packed as two floats
 * in one long, width in the high bits). The static draw helpers are the callable forms with default
 * arguments: each bit of the mask marks an argument left to its default (the origin for the top
 * left, the rest of the area for the size, a fill for the style). The drawing itself is left to the
 * renderer that implements the scope.
 */
public abstract class DrawingScope {

    public abstract float getDensity();

    public abstract LayoutDirection getLayoutDirection();

    public abstract long getSize();

    /** Converts a length in density-independent pixels to pixels. */
    public float toPx(float dp) {
        return dp * getDensity();
    }

    public abstract void drawPath(GraphicsPath path, Object brush, float alpha, Object style,
            ColorBlendFilter colorFilter, int blendMode);

    public abstract void drawRect(Object brush, long topLeft, long size, float alpha, Object style,
            ColorBlendFilter colorFilter, int blendMode);

    public abstract void drawRoundRect(Object brush, long topLeft, long size, long cornerRadius,
            float alpha, Object style, ColorBlendFilter colorFilter, int blendMode);

    /**
     * Draws the image with its top left at the given offset. Plain here: a scope whose renderer
     * draws images overrides it.
     */
    public void drawImage(BitmapImage image, long topLeft, float alpha, Object style,
            ColorBlendFilter colorFilter, int blendMode) {
    }

    public static void drawPath(DrawingScope scope, GraphicsPath path, Object brush, float alpha,
            Object style, ColorBlendFilter colorFilter, int blendMode, int mask) {
        if ((mask & 8) != 0) {
            style = null;
        }
        scope.drawPath(path, brush, alpha, style, colorFilter, blendMode);
    }

    public static void drawRect(DrawingScope scope, Object brush, long topLeft, long size, float alpha,
            Object style, ColorBlendFilter colorFilter, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 16) != 0) {
            style = null;
        }
        scope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    public static void drawRoundRect(DrawingScope scope, Object brush, long topLeft, long size,
            long cornerRadius, float alpha, Object style, ColorBlendFilter colorFilter, int blendMode,
            int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remainingSize(scope.getSize(), topLeft);
        }
        if ((mask & 32) != 0) {
            style = null;
        }
        scope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
    }

    public static void drawImage(DrawingScope scope, BitmapImage image, long topLeft, float alpha,
            ColorBlendFilter colorFilter, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        scope.drawImage(image, topLeft, alpha, null, colorFilter, blendMode);
    }

    public static void drawImage(DrawingScope scope, ImageLayer layer, long topLeft, float alpha,
            ColorBlendFilter colorFilter, int blendMode, int mask) {
        drawImage(scope, layer.image, topLeft, alpha, colorFilter, blendMode, mask);
    }

    /** The area from the given top left to the far corner of the scope's size. */
    private static long remainingSize(long size, long topLeft) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) topLeft);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
