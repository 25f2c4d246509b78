package graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import paint.PaintHolder;

/**
 * Stand-in for the outside UI toolkit's graphics (nothing is rendered on a screen; bitmaps and
 * canvases are the platform's): the outline a shape gives for a size, which is a rectangle, a
 * rounded rectangle or a path; and the toolkit's helpers for packed colors, paints, offscreen
 * bitmaps with their canvases and shaders, and blend mode names.
 */
public abstract class ColorUtils {

    /** The rectangle shape: its outline is the rectangle of the whole size. */
    public static final Shape defaultShape = (size, layoutDirection, density) -> new RectangularShape(
            new geometry.FocusCandidate(0f, 0f, Float.intBitsToFloat((int) (size >> 32)),
                    Float.intBitsToFloat((int) (size & 0xffffffffL))));

    private static final String[] BLEND_MODE_NAMES = {
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop",
        "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
        "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
        "Saturation", "Color", "Luminosity"
    };

    /** The packed color of an ARGB int. */
    public static long fromInt(int argb) {
        return DurationMillisValue.fromArgb(argb);
    }

    /** The packed color of an ARGB int. */
    public static long toPackedValue(int argb) {
        return DurationMillisValue.fromArgb(argb);
    }

    /** The packed color of an ARGB value held in the low 32 bits of a long (0xFF0000FF is blue). */
    public static long color(long argb) {
        return DurationMillisValue.fromArgb((int) argb);
    }

    public static PaintHolder createPaint() {
        return new PaintHolder();
    }

    /**
     * An offscreen bitmap; the config numbers are the toolkit's: 0 ARGB 8888, 1 alpha only, 2 RGB
     * 565, 3 half-float RGBA.
     */
    public static BitmapImage createImageBitmap(int width, int height, int config) {
        Bitmap.Config nativeConfig;
        switch (config) {
            case 1:
                nativeConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                nativeConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                nativeConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                nativeConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapImage(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), nativeConfig));
    }

    /** An offscreen layer over such a bitmap. */
    public static ImageLayer createImage(int width, int height, int config) {
        return new ImageLayer(createImageBitmap(width, height, config));
    }

    /** A canvas that draws into the bitmap. */
    public static CanvasHolder createCanvas(BitmapImage image) {
        return new CanvasHolder(new android.graphics.Canvas(image.bitmap));
    }

    public static CanvasHolder canvasOf(ImageLayer layer) {
        return createCanvas(layer.image);
    }

    /** A shader that paints with the bitmap, its edge pixels stretched beyond it. */
    public static Shader createShader(BitmapImage image) {
        return new BitmapShader(image.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    /** The toolkit's name of a blend mode number, "Unknown" for none. */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }
}
