/*
 * Renders a shape's shadow into an offscreen bitmap and paints that bitmap back as a shader.
 * PainterBase.draw calls drawContent only when the size, layout direction or density differs from
 * the last build. drawContent converts the radius, spread and offset to pixels and stores a
 * BitmapShaderBrush in brush2. brushShadow builds it when the shape gave a path, and colorShadow
 * builds it for rectangles and uniform-corner rounded shapes. drawLayer runs on every draw and
 * fills the shape with brush2.
 */
package app.shadow;

import android.graphics.Paint;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j5_2;

import drawing.DrawingScope;

import graphics.BitmapImage;
import graphics.BitmapShaderBrush;
import graphics.ColorBlendFilter;
import graphics.ColorUtils;
import graphics.GraphicsPath;

import kotlin.Unit;

import paint.PaintHolder;

/**
 * Builds a blurred shadow layer for a shape and draws it.
 */
public final class ShadowPainter extends PainterBase {

    /**
     * Read on each rebuild; radius, spread and offset pass through drawScope.toPx, so a density
     * change rebuilds the shadow at the new pixel scale.
     */
    public final ShadowParams params;

    /**
     * One paint shared by all build steps, so a setting applied in one step, such as the stroke
     * width set for a positive spread, stays for later steps and later rebuilds.
     */
    public final PaintHolder paint2 = ColorUtils.createPaint();
    /**
     * Null until the first drawContent; while it is null, drawLayer draws nothing.
     */
    public BitmapShaderBrush brush2;

    public ShadowPainter(ShadowParams params, ColorUtils canvas) {
        super(canvas);
        this.params = params;
    }

    @Override
    public final void drawContent(DrawingScope drawScope, long size, long offset, GraphicsPath brush) {
        float radius = drawScope.toPx(params.radius);
        float spread = drawScope.toPx(params.spread);
        final long shadowOffset = params.offset;
        // offset packs two floats as raw bits, x in the high 32 bits and y in the low 32; x 4 and
        // y -2 give offsetX toPx(4) and offsetY toPx(-2).
        float offsetX = drawScope.toPx(Float.intBitsToFloat((int) (shadowOffset >> 32)));
        float offsetY = drawScope.toPx(Float.intBitsToFloat((int) (shadowOffset & 0xFFFFFFFFL)));
        var paint = paint2;

        // A path is blurred as drawn content; without one a blurred round rect is drawn
        brush2 = (brush != null) ?
            brushShadow(drawScope, size, paint, brush, radius, spread, offsetX, offsetY) :
            colorShadow(paint, size, offset, radius, spread, offsetX, offsetY);
    }

    /**
     * Builds the layer when the shape supplied a path. With a positive spread, the path is first
     * drawn into its own bitmap and then drawn again with the stroke width set to twice the
     * spread. That layer, or else the bare path, is then drawn into a bitmap of size plus room for
     * the blur.
     */
    private BitmapShaderBrush brushShadow(
        DrawingScope drawScope,
        long size,
        PaintHolder paint,
        GraphicsPath brush,
        float radius,
        float spread,
        float offsetX,
        float offsetY
    ) {
        // ---------------------------------------
        // Draw underlying brush
        // ---------------------------------------
        final var width = Float.intBitsToFloat((int) (size >> 32));
        // Like width above, height comes from the low 32 bits of size, the same packing used for
        // the offset.
        final var height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        final BitmapImage brushLayer;
        // Zero or negative spread leaves brushLayer null, so the path is drawn directly into the
        // second bitmap.
        if (spread > 0) {
            final var bounds = brush.getBounds();
            final var spreadWidth = bounds.right - bounds.left;
            final var spreadHeight = bounds.bottom - bounds.top;
            // This bitmap is the path bounds rounded up: bounds 10.2 by 5 give an 11 by 5 bitmap.
            final var layer = ColorUtils.createImageBitmap(
                    (int) (float) Math.ceil(spreadWidth),
                    (int) (float) Math.ceil(spreadHeight),
                    1
            );
            final var layerCanvas = ColorUtils.createCanvas(layer);
            layerCanvas.drawPath(brush, paint);
            // The clip is set between the two path drawings, so only the second drawing is subject
            // to it.
            layerCanvas.clipRect(0, 0, spreadWidth, spreadHeight, 1);
            d4_2.l(paint, 0, null, 5);
            paint.setStrokeWidth(2.0F * spread);
            Unit unit = Unit.INSTANCE;
            layerCanvas.drawPath(brush, paint);

            brushLayer = layer;
        } else {
            brushLayer = null;
        }
        // ---------------------------------------
        // Draw blurred content
        // ---------------------------------------
        // Create a bitmap with room for the blur on each side
        var contentSize = 2 * (int) (float) Math.ceil(radius);
        var bounds = new int[] {
                (int) (float) Math.ceil(width) + contentSize,
                (int) (float) Math.ceil(height) + contentSize
        };
        final var layer = ColorUtils.createImageBitmap(
                bounds[0], bounds[1],
                1
        );
        final var layerBitmap = layer.bitmap;
        final var layerCanvas = ColorUtils.createCanvas(layer);

        if (brushLayer != null) {
            // When we have a separate layer to blur on - we'll render it as an image with filters attached
            final float offscreenWidth = layerBitmap.getWidth();
            final float offscreenHeight = layerBitmap.getHeight();
            d4_2.l(paint, 0, null, 15);
            layerCanvas.nativeCanvas.drawRect(0f, 0f, offscreenWidth, offscreenHeight, (Paint) paint.nativePaint);

            // Apply the offset to the shadow
            long offsetParams = Float.floatToRawIntBits(offsetX);
            // The mask stops a negative offsetY from sign-extending over the offsetX half, giving
            // drawImage the same packing as params.offset.
            long offset = offsetParams << 32 | Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL;
            // Only apply the blur if configured to do so
            final var filter = radius > 0 ? g4_2.c(radius) : null;
            d4_2.l(paint, 11, filter, 9);
            layerCanvas.drawImage(brushLayer, offset, paint);

            return new BitmapShaderBrush(ColorUtils.createShader(layer));
        } else {
            // When no separate layer needs to be blurred - simply attach filters to the brush
            // when it's being directly rendered
            layerCanvas.save();
            // Apply the offset to the drawn path
            layerCanvas.translate(offsetX, offsetY);
            // Only apply the blur if configured to do so
            final var filter = radius > 0 ? g4_2.c(radius) : null;
            d4_2.l(paint, 0, filter, 11);
            layerCanvas.drawPath(brush, paint);
            // Restoring here keeps the following full-layer rect at the origin instead of shifted
            // by the offset.
            layerCanvas.restore();

            // Draw over the whole layer
            final var offscreenWidth = layerBitmap.getWidth();
            final var offscreenHeight = layerBitmap.getHeight();
            d4_2.l(paint, 11, null, 13);
            layerCanvas.nativeCanvas.drawRect(0f, 0f, offscreenWidth, offscreenHeight, (Paint) paint.nativePaint);

            return new BitmapShaderBrush(ColorUtils.createShader(layer));
        }

    }

    /**
     * Builds the layer for shapes without a path, in a bitmap of size rounded up. Here offset is
     * PainterBase's corner radius, with x in the high 32 bits and y in the low 32. It is zero for
     * rectangular shapes, which gives square corners.
     */
    private BitmapShaderBrush colorShadow(
        PaintHolder paint,
        long size,
        long offset,
        float radius,
        float spread,
        float offsetX,
        float offsetY
    ) {
        final var width = Float.intBitsToFloat((int) (size >> 32));
        final var height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

        final var layer = ColorUtils.createImageBitmap(
                (int) (float) Math.ceil(width),
                (int) (float) Math.ceil(height),
                1
        );
        final var layerCanvas = ColorUtils.createCanvas(layer);

        // Draw the blurred round rect, moved by the shadow offset and inset by the spread,
        // using [offset] as its corner radii.
        d4_2.l(
                paint,
                0,
                radius > 0 ? g4_2.c(radius) : null,
                11
        );

        // The max keeps right at or beyond left when the spread exceeds half the size: width 10,
        // spread 6 and offsetX 0 give left 6 and right max(6, 4) = 6, an empty rect rather than an
        // inverted one.
        layerCanvas.nativeCanvas.drawRoundRect(
            spread + offsetX,
            spread + offsetY,
            Math.max(spread + offsetX, width + offsetX - spread),
            Math.max(spread + offsetY, height + offsetY - spread),
            Float.intBitsToFloat((int) (offset >> 32)),
            Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)),
            (Paint) paint.nativePaint
        );

        // Draw over the whole layer
        final var offscreenWidth = layer.bitmap.getWidth();
        final var offscreenHeight = layer.bitmap.getHeight();
        d4_2.l(paint, 11, null, 13);
        layerCanvas.nativeCanvas.drawRect(0f, 0f, offscreenWidth, offscreenHeight, (Paint) paint.nativePaint);

        return new BitmapShaderBrush(ColorUtils.createShader(layer));
    }

    /**
     * The size slot receives PainterBase's cachedOffset, the corner radius, not the shape size. A
     * path is filled with brush2; otherwise j5_2.h(size, 0) picks drawRect or drawRoundRect with
     * size as the radii. Only the round-rect call uses params.blendMode; the other two use the
     * blendMode argument.
     */
    @Override
    public final void drawLayer(
        DrawingScope drawScope,
        long size,
        GraphicsPath brush,
        float alpha,
        ColorBlendFilter colorFilter,
        int blendMode
    ) {
        final var b2 = brush2;
        if (b2 != null) {
            final var bMode = params.blendMode;
            if (brush != null) {
                DrawingScope.drawPath(drawScope, brush, b2, alpha, null, colorFilter, blendMode, 8);
            } else {
                if (j5_2.h(size, 0)) {
                    DrawingScope.drawRect(drawScope, b2, 0, 0, alpha, null, colorFilter, blendMode, 22);
                } else {
                    DrawingScope.drawRoundRect(drawScope, b2, 0, 0, size, alpha, null, colorFilter, bMode, 38);
                }
            }
        }
    }
}
