package app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import drawing.DrawingScope;
import graphics.ColorBlendFilter;
import graphics.ColorUtils;
import graphics.GenericShape;
import graphics.GraphicsPath;
import graphics.RoundedShape;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unit.LayoutDirection;

@RunWith(RobolectricTestRunner.class)
public class PainterBaseTest {
    static final class Scope extends DrawingScope {
        float density = 1f;

        @Override public float getDensity() { return density; }
        @Override public LayoutDirection getLayoutDirection() { return LayoutDirection.Ltr; }
        @Override public long getSize() { return 0L; }
        @Override public void drawPath(GraphicsPath path, Object brush, float alpha, Object style, ColorBlendFilter colorFilter, int blendMode) { }
        @Override public void drawRect(Object brush, long topLeft, long size, float alpha, Object style, ColorBlendFilter colorFilter, int blendMode) { }
        @Override public void drawRoundRect(Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style, ColorBlendFilter colorFilter, int blendMode) { }
    }

    static final class RecordingPainter extends PainterBase {
        final List<String> builds = new ArrayList<>();
        final List<ColorBlendFilter> layerFilters = new ArrayList<>();
        GraphicsPath lastBrush;
        long lastOffset;

        RecordingPainter(ColorUtils shape) {
            super(shape);
        }

        @Override
        public void drawContent(DrawingScope drawScope, long size, long offset, GraphicsPath brush) {
            builds.add(size + "@" + drawScope.getDensity());
        }

        @Override
        public void drawLayer(DrawingScope drawScope, long size, GraphicsPath brush, float alpha, ColorBlendFilter colorFilter, int blendMode) {
            layerFilters.add(colorFilter);
            lastBrush = brush;
            lastOffset = size;
        }
    }

    private static final long RED = ColorUtils.fromInt(0xFFFF0000);
    private static final long BLUE = ColorUtils.fromInt(0xFF0000FF);

    @Test
    public void layerIsRebuiltOnlyWhenSizeOrDensityChangesAndDrawnEveryTime() {
        RecordingPainter painter = new RecordingPainter(new GenericShape(new GraphicsPath()));
        Scope scope = new Scope();
        painter.draw(scope, null, 100L, RED, 1f, 3);
        painter.draw(scope, null, 100L, RED, 0.5f, 3);
        painter.draw(scope, null, 200L, RED, 1f, 3);
        scope.density = 2f;
        painter.draw(scope, null, 200L, RED, 1f, 3);
        assertEquals(List.of("100@1.0", "200@1.0", "200@2.0"), painter.builds);
        assertEquals(4, painter.layerFilters.size());
        assertSame(((GenericShape) painter.canvas).path, painter.lastBrush);
    }

    @Test
    public void colorFilterIsGivenOrCachedPerColorAndNoneForTheUnsetColor() {
        RecordingPainter painter = new RecordingPainter(new GenericShape(new GraphicsPath()));
        Scope scope = new Scope();
        painter.draw(scope, null, 100L, RED, 1f, 3);
        painter.draw(scope, null, 100L, RED, 1f, 3);
        painter.draw(scope, null, 100L, BLUE, 1f, 3);
        painter.draw(scope, null, 100L, 16L, 1f, 3);
        ColorBlendFilter given = new ColorBlendFilter(RED, 5);
        painter.draw(scope, given, 100L, BLUE, 1f, 3);

        List<ColorBlendFilter> filters = painter.layerFilters;
        assertEquals(RED, filters.get(0).color);
        assertSame(filters.get(0), filters.get(1));
        assertNotSame(filters.get(1), filters.get(2));
        assertEquals(BLUE, filters.get(2).color);
        assertNull(filters.get(3));
        assertSame(given, filters.get(4));
    }

    @Test
    public void uniformRoundedCornersDrawFromTheRadiusElseFromThePath() {
        Scope scope = new Scope();
        RecordingPainter uniform = new RecordingPainter(new RoundedShape(new RoundedShape.RoundRect(0, 0, 10, 10, 7L, 7L, 7L, 7L)));
        uniform.draw(scope, null, 100L, 16L, 1f, 3);
        assertNull(uniform.lastBrush);
        assertEquals(7L, uniform.lastOffset);

        RoundedShape mixed = new RoundedShape(new RoundedShape.RoundRect(0, 0, 10, 10, 7L, 0L, 7L, 0L));
        RecordingPainter painter = new RecordingPainter(mixed);
        painter.draw(scope, null, 100L, 16L, 1f, 3);
        assertSame(mixed.path, painter.lastBrush);
        assertEquals(0L, painter.lastOffset);
    }
}
