/*
 * Sizes and draws an ImagePainter as a layout modifier. getConstraints reshapes incoming
 * constraints from the painter's intrinsic size and contentScale; measure and the four intrinsic
 * methods all go through it, and draw repeats the same scaling against the real canvas before
 * aligning and drawing the painter and then the child content. Sizes are longs packing width in
 * the high 32 bits and height in the low 32, holding either float bits or ints depending on the
 * step.
 */
package painter;

import app.chain.Alignment;
import app.chain.CoordinatorNode;

import drawing.CanvasScope;

import geometry.SizeChecks;

import d3.TintFilter;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;
import layout.ScaleMath;
import layout.ScaleStrategy;

import node.DrawNode;
import node.IntrinsicsScope;
import node.MeasuringNode;
import node.NodeDrawScope;

import paint.ImagePainter;

import unit.ConstraintsFactory;
import unit.SizeConstraints;

public final class PainterModifier extends CoordinatorNode implements MeasuringNode, DrawNode {
    public ImagePainter painter;
    /**
     * When true and the painter has a specified intrinsic size, layout follows that size.
     */
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ScaleStrategy contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, Measurable measurable, int i) {
        // The constraints are built from the given size i; the answer never drops below the
        // minimum height getConstraints derives.
        if (shouldUseIntrinsicSize()) {
            long constraints = getConstraints(ConstraintsFactory.create(i, 0, 13));
            int minHeight = measurable.minIntrinsicHeight(i);
            return Math.max(SizeConstraints.minHeight(constraints), minHeight);
        } else {
            return measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasDrawScope;
        long h = this.painter.getIntrinsicSize();

        // Per axis, use the painter's intrinsic size when finite, else the canvas; example:
        // intrinsic 100 wide with no finite height on a 200x300 canvas gives a 100x300 source.
        float f4 = isWidthFinite(h)
                ? Float.intBitsToFloat((int) (h >> 32))
                : Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
        float f6 = isHeightFinite(h)
                ? Float.intBitsToFloat((int) (h & 0xFFFFFFFFL))
                : Float.intBitsToFloat((int) (canvasScope.getSize() & 0xFFFFFFFFL));

        long srcSize = (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f6) & 0xFFFFFFFFL;

        long scaledSize;
        // A canvas with zero width or height gets a zero draw size instead of a scale factor
        // computed against an empty destination.
        if (Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (canvasScope.getSize() & 0xFFFFFFFFL)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ScaleMath.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, canvasScope.getSize()));
        }

        // Both sizes are rounded to ints before alignment, which returns a packed int offset.
        long roundedSize = (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        long roundedCanvas = (long) Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        long offset = this.alignment.align(roundedSize, roundedCanvas, drawScope.getLayoutDirection());

        float f8 = (float) ((int) (offset >> 32));
        float f9 = (float) ((int) (offset & 0xFFFFFFFFL));

        // translate to the aligned position while the painter draws, then restore
        canvasScope.drawContext.transform.U(f8, f9);
        // The finally block undoes the translation even if the painter throws, so content below
        // draws at the original origin.
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            canvasScope.drawContext.transform.U(-f8, -f9);
        }

        // Child content draws after the painter, on top and untranslated.
        drawScope.drawContent();
    }

    public final boolean shouldUseIntrinsicSize() {
        // Only a painter with a specified intrinsic size can drive layout; otherwise the flag is
        // ignored.
        if (this.sizeToIntrinsics) {
            // 9205357640488583168L marks an unspecified size
            return this.painter.getIntrinsicSize() != 9205357640488583168L;
        }
        return false;
    }

    public final long getConstraints(long j) {
        // fixedWidth holds when both dimensions have a limit, fixedHeight when both are exact.
        boolean fixedWidth = (SizeConstraints.isWidthLimited(j) && SizeConstraints.isHeightLimited(j)) ? true : false;
        boolean fixedHeight = (SizeConstraints.isWidthExact(j) && SizeConstraints.isHeightExact(j)) ? true : false;

        // Exact constraints, or bounded ones when intrinsic sizing is off, are answered with a
        // copy of j built from its own max width and height.
        if ((!shouldUseIntrinsicSize() && fixedWidth) || fixedHeight) {
            int maxWidth = SizeConstraints.maxWidth(j);
            int maxHeight = SizeConstraints.maxHeight(j);
            return SizeConstraints.copy(j, maxWidth, 0, maxHeight, 0, 10);
        }

        long h2 = this.painter.getIntrinsicSize();

        // Per axis, the intrinsic size rounded when finite, else j's minimum; example: an
        // intrinsic width that is not finite with minWidth 30 gives 30 before constraining.
        int round = isWidthFinite(h2)
                ? Math.round(Float.intBitsToFloat((int) (h2 >> 32)))
                : SizeConstraints.minWidth(j);

        int round2 = isHeightFinite(h2)
                ? Math.round(Float.intBitsToFloat((int) (h2 & 0xFFFFFFFFL)))
                : SizeConstraints.minHeight(j);

        int g2 = ConstraintsFactory.constrainWidth(round, j);
        int f = ConstraintsFactory.constrainHeight(round2, j);

        // Convert to long with raw float bits
        long baseSize = (long) Float.floatToRawIntBits(g2) << 32 | Float.floatToRawIntBits(f) & 0xFFFFFFFFL;

        long finalSize;
        if (shouldUseIntrinsicSize()) {
            // The intrinsic size fills in each axis where finite; the constrained base size covers
            // the rest.
            float f4 = isWidthFinite(this.painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32))
                    : Float.intBitsToFloat((int) (baseSize >> 32));
            float f5 = isHeightFinite(this.painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xFFFFFFFFL))
                    : Float.intBitsToFloat((int) (baseSize & 0xFFFFFFFFL));

            long scaledSize = (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f5) & 0xFFFFFFFFL;

            float scaledWidth = Float.intBitsToFloat((int) (baseSize >> 32));
            // Scaling runs only when the base size is nonzero on both axes; example: intrinsic
            // 50x20 inside 0..200 by 0..100 gives base 50x20, and a scale factor of 1 keeps it
            // 50x20.
            if (scaledWidth != 0.0f) {
                float scaledHeight = Float.intBitsToFloat((int) (baseSize & 0xFFFFFFFFL));
                if (scaledHeight != 0.0f) {
                    long scale = this.contentScale.computeScaleFactor(scaledSize, baseSize);
                    finalSize = ScaleMath.scale(scaledSize, scale);
                    return SizeConstraints.copy(j,
                            ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (finalSize >> 32))), j),
                            0,
                            ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (finalSize & 0xFFFFFFFFL))), j),
                            0, 10);
                }
            }

            // A zero base axis yields size 0, which constrainWidth and constrainHeight then fit
            // into j.
            finalSize = 0L;
            return SizeConstraints.copy(j,
                    ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (finalSize >> 32))), j),
                    0,
                    ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (finalSize & 0xFFFFFFFFL))), j),
                    0, 10);
        }

        // Reached only without intrinsic sizing and with constraints not bounded on both axes; the
        // base size passes through already constrained.
        return SizeConstraints.copy(j,
                ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (baseSize >> 32))), j),
                0,
                ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (baseSize & 0xFFFFFFFFL))), j),
                0, 10);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        long j3 = getConstraints(j);
        // The child is measured with the reshaped constraints and the layout reports the child's
        // own size.
        Placeable placeable = measurable.measure(j3);

        PlacementAction layoutAction = new PlacementAction(placeable, 0);

        return MeasureScope.layout(
                scope,
                placeable.width,
                placeable.height,
                layoutAction
        );
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, Measurable measurable, int i) {
        if (shouldUseIntrinsicSize()) {
            // Mirrors minIntrinsicHeight for width: the child's value, raised to the width minimum
            // from getConstraints when intrinsic sizing applies.
            long constraints = getConstraints(ConstraintsFactory.create(0, i, 7));
            int minWidth = measurable.minIntrinsicWidth(i);
            return Math.max(SizeConstraints.minWidth(constraints), minWidth);
        } else {
            return measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, Measurable measurable, int i) {
        if (shouldUseIntrinsicSize()) {
            long constraints = getConstraints(ConstraintsFactory.create(i, 0, 13));
            int maxHeight = measurable.maxIntrinsicHeight(i);
            // Uses the minimum height from getConstraints as a floor under the child's max
            // intrinsic height.
            return Math.max(SizeConstraints.minHeight(constraints), maxHeight);
        } else {
            return measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, Measurable measurable, int i) {
        if (shouldUseIntrinsicSize()) {
            long constraints = getConstraints(ConstraintsFactory.create(0, i, 7));
            int maxWidth = measurable.maxIntrinsicWidth(i);
            // Likewise floors the child's max intrinsic width by the width minimum getConstraints
            // derives.
            return Math.max(SizeConstraints.minWidth(constraints), maxWidth);
        } else {
            return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    public static boolean isHeightFinite(long size) {
        // The unspecified-size marker counts as not finite before any bit test.
        if (SizeChecks.equal(size, 9205357640488583168L)) {
            return false;
        }
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        int raw = Float.floatToRawIntBits(height);
        raw = raw & 0x7FFFFFFF;
        // Clearing the sign bit and comparing with 0x7F800000, the IEEE 754 infinity pattern,
        // rejects both infinities and every NaN.
        return raw < 0x7F800000;
    }

    public static boolean isWidthFinite(long size) {
        if (SizeChecks.equal(size, 9205357640488583168L)) {
            return false;
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        int raw = Float.floatToRawIntBits(width);
        // Same test as isHeightFinite applied to the high 32-bit width half.
        raw = raw & 0x7FFFFFFF;
        return raw < 0x7F800000;
    }
}
