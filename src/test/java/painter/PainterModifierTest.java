package painter;

import static org.junit.Assert.assertEquals;

import d3.TintFilter;
import node.NodeDrawScope;
import org.junit.Test;
import paint.ImagePainter;
import unit.Constraints;

public class PainterModifierTest {

    private static long size(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    private static PainterModifier modifier(long intrinsicSize, boolean sizeToIntrinsics) {
        PainterModifier modifier = new PainterModifier();
        modifier.painter = new ImagePainter() {
            @Override
            public long getIntrinsicSize() {
                return intrinsicSize;
            }

            @Override
            public void draw(NodeDrawScope drawScope, long size, float alpha, TintFilter colorFilter) {
            }
        };
        modifier.sizeToIntrinsics = sizeToIntrinsics;
        // Fits the source inside the destination, keeping its aspect ratio.
        modifier.contentScale = (src, dst) -> {
            float factor = Math.min(width(dst) / width(src), height(dst) / height(src));
            return size(factor, factor);
        };
        return modifier;
    }

    @Test
    public void intrinsicSizeIsClampedThenScaledIntoTheBounds() {
        long bounds = Constraints.of(0, 200, 0, 200);
        long wide = modifier(size(400f, 100f), true).getConstraints(bounds);
        assertEquals(200, Constraints.minWidth(wide));
        assertEquals(50, Constraints.minHeight(wide));
        assertEquals(200, Constraints.maxHeight(wide));

        // An infinite intrinsic width falls back to the minimum width.
        long open = modifier(size(Float.POSITIVE_INFINITY, 100f), true).getConstraints(Constraints.of(30, 200, 0, 200));
        assertEquals(30, Constraints.minWidth(open));
        assertEquals(100, Constraints.minHeight(open));
    }

    @Test
    public void exactOrNonIntrinsicBoundsPassThroughAsTheirMaximum() {
        long exact = modifier(size(400f, 100f), true).getConstraints(Constraints.of(80, 80, 40, 40));
        assertEquals(80, Constraints.minWidth(exact));
        assertEquals(40, Constraints.minHeight(exact));

        long unspecified = modifier(9205357640488583168L, true).getConstraints(Constraints.of(0, 200, 0, 150));
        assertEquals(200, Constraints.minWidth(unspecified));
        assertEquals(150, Constraints.minHeight(unspecified));

        long off = modifier(size(10f, 10f), false).getConstraints(Constraints.of(0, 120, 0, 90));
        assertEquals(120, Constraints.minWidth(off));
        assertEquals(90, Constraints.minHeight(off));
    }
}
