/*
 * Draws a blurred, optionally spread shadow of either an arbitrary path or a rounded rectangle.
 * drawContent builds a padded offscreen layer, paints the shape into it with one reused
 * PaintHolder and stores the layer in cachedLayer. drawLayer later draws that stored layer shifted
 * up and left by the padding, so the shape inside it lines up with the drawing origin. Sizes and
 * corner radii arrive as two floats packed into one long, with width or x in the high 32 bits and
 * height or y in the low 32 bits.
 */
package app.shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g4_2;

import drawing.DrawingScope;

import graphics.CanvasHolder;
import graphics.ColorBlendFilter;
import graphics.ColorUtils;
import graphics.ImageLayer;
import graphics.GraphicsPath;

import paints.PaintHolder;

/**
 * Renders the shadow once into an offscreen ImageLayer in drawContent, and drawLayer only draws
 * that layer. The layer is larger than the shape by spread plus blur radius on each side.
 */
public final class BlurShadowPainter extends PainterBase {
    /**
     * Holds the radius, spread and offset, which are converted to pixels with the draw scope's
     * toPx on every call rather than once at construction.
     */
    public final ShadowParams shadowStyle;
    /**
     * Created once per painter and reconfigured before each draw, so its filter and stroke width
     * carry over from one draw to the next.
     */
    public final PaintHolder shadowPaint;
    public ImageLayer cachedLayer;

    /**
     * The ColorUtils argument goes only to the base class; this class keeps no reference of its
     * own to it.
     */
    public BlurShadowPainter(
            ShadowParams shadowStyle,
            ColorUtils painter
    ){
        super(painter);
        this.shadowStyle = shadowStyle;
        shadowPaint = ColorUtils.createPaint();
    }

    /**
     * Takes the path branch when outline is non-null and the rounded-rectangle branch otherwise;
     * cornerRadius is read only in the second. Example: size 100x50, spread 4 and blur 8 give
     * padding 24 and a 124x74 layer, with each side rounded up by Math.ceil.
     */
    @Override
    public final void drawContent(
            DrawingScope drawScope,
            long size,
            long cornerRadius,
            GraphicsPath outline
    ){
        ShadowParams shadowStyle = this.shadowStyle;
        float radiusPx = drawScope.toPx(
                shadowStyle.radius);
        float spreadPx = drawScope.toPx(
                shadowStyle.spread);
        PaintHolder shadowPaint = this.shadowPaint;
        BlurMaskFilter noFilter = null;
        ImageLayer layer;
        if(outline != null){
            float padding = 2 * spreadPx + radiusPx * 2;
            float layerWidth = Float.intBitsToFloat(
                    (int) (size >> 32)) + padding;
            float layerHeight = Float.intBitsToFloat(
                    (int) (size & 0xffffffffL)) + padding;
            layer = ColorUtils.createImage(
                    (int) (float) Math.ceil(layerWidth),
                    (int) (float) Math.ceil(layerHeight),
                    1);
            CanvasHolder canvas = ColorUtils.canvasOf(
                    layer);
            // Spread is produced by drawing the outline twice, once as it stands and once with a
            // wide line along it; a zero or negative spread skips the second pass.
            if(spreadPx > 0.0f){
                float inset = radiusPx + spreadPx;
                // Shifts by blur plus spread so the grown shape starts inside the layer; with
                // spread 4 and blur 8 the path origin lands at (12, 12).
                canvas.translate(
                        inset,
                        inset);
                // A new blur filter is built for each configuration call, and null is passed when
                // the radius is zero or less, which leaves the edges sharp.
                d4_2.l(
                        shadowPaint,
                        0,
                        radiusPx > 0.0f ? g4_2.c(radiusPx) : noFilter,
                        11);
                canvas.drawPath(
                        outline,
                        shadowPaint);
                // Same filter as the first pass but a different final argument; together with the
                // stroke width below, this is all that separates the second draw from the first.
                d4_2.l(
                        shadowPaint,
                        0,
                        radiusPx > 0.0f ? g4_2.c(radiusPx) : noFilter,
                        3);
                // Twice the spread, so a line centred on the outline reaches spreadPx beyond it;
                // spread 4 gives width 8.
                shadowPaint.setStrokeWidth(
                        spreadPx * 2.0f);
                canvas.drawPath(
                        outline,
                        shadowPaint);
            } else {
                d4_2.l(
                        shadowPaint,
                        0,
                        radiusPx > 0.0f ? g4_2.c(radiusPx) : noFilter,
                        11);
                // With no spread, the only padding to skip is the blur radius.
                canvas.translate(
                        radiusPx,
                        radiusPx);
                canvas.drawPath(
                        outline,
                        shadowPaint);
            }
        } else {
            float padding = spreadPx * 2 + radiusPx * 2;
            float layerWidth = Float.intBitsToFloat(
                    (int) (size >> 32)) + padding;
            float layerHeight = Float.intBitsToFloat(
                    (int) (size & 0xffffffffL)) + padding;
            layer = ColorUtils.createImage(
                    (int) (float) Math.ceil(layerWidth),
                    (int) (float) Math.ceil(layerHeight),
                    1);
            CanvasHolder canvas = ColorUtils.canvasOf(
                    layer);
            // The rectangle runs from blur to layer size minus blur, which is the shape size plus
            // twice the spread; width 100, spread 4 and blur 8 give left 8 and right 116, so 108
            // wide.
            float right = layerWidth - radiusPx;
            float bot = layerHeight - radiusPx;
            // Corner radii use the same packing as size: x radius in the high half, y radius in
            // the low half.
            float rx = Float.intBitsToFloat(
                    (int) (cornerRadius >> 32));
            float ry = Float.intBitsToFloat(
                    (int) (cornerRadius & 0xffffffffL));
            d4_2.l(
                    shadowPaint,
                    0,
                    radiusPx > 0.0f ? g4_2.c(radiusPx) : noFilter,
                    11);
            // Draws directly on the platform canvas, since a rounded rectangle needs no path.
            canvas.nativeCanvas.drawRoundRect(
                    radiusPx,
                    radiusPx,
                    right,
                    bot,
                    rx,
                    ry,
                    (Paint) shadowPaint.paint);
        }
        // Replaced on every drawContent. drawLayer draws nothing until drawContent has run once.
        cachedLayer = layer;
    }

    @Override
    public final void drawLayer(
            DrawingScope drawScope,
            long size,
            GraphicsPath outline,
            float outlineAlpha,
            ColorBlendFilter colorFilter,
            int blendMode
    ){
        // The field is read once into a local, so the null check and the draw see the same layer.
        ImageLayer layer = cachedLayer;
        if(layer == null){
            return;
        }
        ShadowParams shadowStyle = this.shadowStyle;
        float radiusPx = drawScope.toPx(
                shadowStyle.radius);
        // the layer is padded by blur radius and spread on each side
        float layerOffset = -(drawScope.toPx(shadowStyle.spread) + radiusPx);
        // Both halves of the packed offset carry the same float bits; the left shift drops the
        // sign extension the int picks up when it is widened to long. Spread 4 and blur 8 give -12
        // on both axes.
        long offsetBits = Float.floatToRawIntBits(layerOffset);
        DrawingScope.drawImage(
                drawScope,
                layer,
                Float.floatToRawIntBits(layerOffset) & 0xffffffffL | offsetBits << 32,
                outlineAlpha,
                colorFilter,
                blendMode,
                8);
    }
}
