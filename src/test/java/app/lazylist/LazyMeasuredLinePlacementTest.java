package app.lazylist;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import arrangement.ArrangementResult;
import kotlin.jvm.functions.Function1;
import layout.Placeable;
import layout.ScopeHolder;
import org.junit.Test;
import unit.LayoutDirection;

/** A grid line places each of its items at the slot it starts in, advancing by each item's span. */
public class LazyMeasuredLinePlacementTest {

    private static final class Recorded extends Placeable {
        final List<Long> positions = new ArrayList<>();

        Recorded(int height) {
            this.height = height;
        }

        @Override
        protected void placeAt(long position, float zIndex, Function1 layerBlock) {
            positions.add(position);
        }
    }

    private static long packed(int x, int y) {
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    private static LazyMeasuredItem item(Recorded placeable) {
        return new LazyMeasuredItem(3, "key", 100, 8, LayoutDirection.Ltr, 0, 0, List.of(placeable),
                packed(0, 0), null, new androidx.compose.foundation.lazy.layout.b_2(), 0L, 8, 0);
    }

    @Test
    public void wideItemPushesTheNextOnePastTheSlotsItCovers() {
        Recorded wide = new Recorded(40);
        Recorded narrow = new Recorded(30);
        // Three slots 100 px wide; the first item spans two of them.
        LazyMeasuredLine line = new LazyMeasuredLine(2, new LazyMeasuredItem[] {item(wide), item(narrow)},
                new ArrangementResult(new int[] {100, 100, 100}, new int[] {0, 100, 200}),
                List.of(new PassengerIdValue(2), new PassengerIdValue(1)), 8);
        assertEquals(40, line.maxSize);
        assertEquals(48, line.maxSpacing);

        for (LazyMeasuredItem placed : line.placeItems(50, 300, 800)) {
            placed.place(new ScopeHolder());
        }

        assertEquals(List.of(packed(0, 50)), wide.positions);
        assertEquals(List.of(packed(200, 50)), narrow.positions);
    }
}
