package animation2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import org.junit.Test;
import unit.IntSize;

public class MaxSizeMeasurePolicyTest {
    /** A child of a fixed size that records where it was placed. */
    static final class Child extends Placeable implements Measurable {
        final List<Long> placedAt = new ArrayList<>();

        Child(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public Placeable measure(long constraints) {
            return this;
        }

        @Override
        protected void placeAt(long position, float zIndex, Function1 layerBlock) {
            placedAt.add(position);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return height;
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return height;
        }
    }

    @Test
    public void layoutTakesTheLargestChildSizeAndStacksChildrenAtTheCorner() {
        SizeState state = new SizeState();
        MaxSizeMeasurePolicy policy = new MaxSizeMeasurePolicy(state);
        Child wide = new Child(120, 40);
        Child tall = new Child(30, 90);
        MeasureScope scope = new MeasureScope() {
        };

        MeasureResult result = policy.measure(scope, Arrays.asList(wide, tall), 0L);
        result.placeChildren();

        assertEquals(120, result.getWidth());
        assertEquals(90, result.getHeight());
        assertEquals(new IntSize(120L << 32 | 90L), state.size.getValue());
        assertEquals(Arrays.asList(0L), wide.placedAt);
        assertEquals(Arrays.asList(0L), tall.placedAt);
    }

    @Test
    public void afterALookaheadPassNormalPassesNoLongerPublishTheSize() {
        SizeState state = new SizeState();
        MaxSizeMeasurePolicy policy = new MaxSizeMeasurePolicy(state);
        MeasureScope lookahead = new MeasureScope() {
            @Override
            public boolean isLookingAhead() {
                return true;
            }
        };

        policy.measure(lookahead, Arrays.asList(new Child(50, 20)), 0L);
        MeasureResult normal = policy.measure(new MeasureScope() { }, Arrays.asList(new Child(80, 30)), 0L);

        assertEquals(80, normal.getWidth());
        assertEquals(new IntSize(50L << 32 | 20L), state.size.getValue());
    }

    @Test
    public void intrinsicSizesAreTheLargestChildsNotASumAndZeroWithoutChildren() {
        MaxSizeMeasurePolicy policy = new MaxSizeMeasurePolicy(new SizeState());
        List<Child> children = Arrays.asList(new Child(30, 90), new Child(120, 40), new Child(60, 10));
        MeasureScope scope = new MeasureScope() { };

        assertEquals(120, policy.minIntrinsicWidth(scope, children, 0));
        assertEquals(120, policy.maxIntrinsicWidth(scope, children, 0));
        assertEquals(90, policy.minIntrinsicHeight(scope, children, 0));
        assertEquals(90, policy.maxIntrinsicHeight(scope, children, 0));
        assertEquals(0, policy.maxIntrinsicHeight(scope, new ArrayList<>(), 0));
    }
}
