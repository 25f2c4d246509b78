package app.shadow;

import errors.InvalidAlignmentException;

import drawing.DrawingScope;

import geometry.SizeValue;

import graphics.ColorBlendFilter;
import graphics.ColorUtils;
import graphics.DurationMillisValue;
import graphics.GenericShape;
import graphics.GraphicsPath;
import graphics.RectangularShape;
import graphics.RoundedShape;

import shapes.ActionBar;

import unit.LayoutDirection;

/** Base class that caches the layer built for a shape and redraws it. */
public abstract class PainterBase {

    /**
     * cachedSize starts at SIZE, the value draw treats as not yet built, so the first draw always
     * builds the layer.
     */
    public PainterBase(final ColorUtils canvas) {
        this.canvas = canvas;
        int marker = DurationMillisValue.INIT_MARKER;
        this.cachedColor = DurationMillisValue.INITIAL_VALUE;
        this.cachedOffset = 0;
        this.cachedSize = SIZE;
        this.layoutDirection = LAYOUT_DIRECTION;
        this.density = DENSITY;
    }

    public final ColorUtils canvas;

    public long cachedColor;
    public long cachedOffset;
    public ColorBlendFilter paint;
    public LayoutDirection layoutDirection;
    public float density;

    /**
     * Size the layer was last built for.
     */
    public long cachedSize;
    public GraphicsPath brush;

    /**
     * Takes the path and corner radius from the shape. Rebuilds the layer only when size, layout
     * direction or density changed, then draws it.
     */
    public final void draw(
        DrawingScope drawScope,
        ColorBlendFilter colorFilter,
        long size,
        long color,
        float alpha,
        int blendMode
    ) {
        // Take the path and corner radius from the shape
        if (canvas instanceof GenericShape) {
            // A generic shape always goes through its path with zero corner radius.
            brush = ((GenericShape) canvas).path;
            cachedOffset = 0L;
        } else {
            if (canvas instanceof RoundedShape) {
                final var c = ((RoundedShape) canvas).roundRect;
                // Uniform corners can be drawn from the radius alone, so no path is kept.
                if (ActionBar.hasUniformCorners(c)) {
                    brush = null;
                    cachedOffset = c.cornerRadius;
                } else {
                    brush = ((RoundedShape) canvas).path;
                    cachedOffset = 0L;
                }
            } else {
                if (!(canvas instanceof RectangularShape)) {
                    // Only generic, rounded and rectangular shapes are accepted. Any other type
                    // throws.
                    throw new InvalidAlignmentException(0);
                }

                brush = null;
                cachedOffset = 0L;
            }
        }

        // Use the given filter; otherwise a color of 16L gets none, and any other color
        // gets a cached one
        final ColorBlendFilter paint = colorFilter != null ? colorFilter :
            (color == 16L) ? null : getCacheIfPossible(color);

        // Only re-build layer if drawing environment changed
        if (
            cachedSize == 9205357640488583168L ||
                !SizeValue.equalValues(cachedSize, size) ||
                layoutDirection != drawScope.getLayoutDirection() ||
                density != drawScope.getDensity()
        ) {
            // The cached environment is updated only after the build, so a build that throws is
            // tried again on the next draw.
            drawContent(drawScope, size, cachedOffset, brush);

            cachedSize = size;
            layoutDirection = drawScope.getLayoutDirection();
            density = drawScope.getDensity();
        }

        // Runs on every draw. Alpha, filter and blend mode come from this call and are not cached.
        drawLayer(drawScope, cachedOffset, brush, alpha, paint, blendMode);
    }

    /** Return the cached filter if it's still valid for the given [color]. */
    private ColorBlendFilter getCacheIfPossible(long color) {
        // A filter is created only when none exists or the color changed. Repeated draws with one
        // color reuse it.
        if (paint == null || !DurationMillisValue.equalValues(cachedColor, color)) {
            final ColorBlendFilter newPaint = new ColorBlendFilter(
                color,
                5
            );
            cachedColor = color;
            paint = newPaint;

            return newPaint;
        }
        return paint;
    }

    /** Builds the layer for the given [size], corner radius [offset] and path [brush]. */
    public abstract void drawContent(
        DrawingScope drawScope,
        long size,
        long offset,
        GraphicsPath brush
    );

    /**
     * Draws the latest built layer, applying [alpha], [colorFilter],
     * [blendMode], into provided [drawScope].
     */
    public abstract void drawLayer(
        DrawingScope drawScope,
        long size,
        GraphicsPath brush,
        float alpha,
        ColorBlendFilter colorFilter,
        int blendMode
    );

    /**
     * Marks a layer as never built. draw compares cachedSize against this same value.
     */
    private static final long SIZE = 9205357640488583168L;
    private static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    private static final float DENSITY = 1.0f;
}
