package app.lazylist;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import layout.Placeable;
import layout.ScopeHolder;
import org.junit.Test;
import unit.LayoutDirection;

/** A measured grid entry puts its placeables at the slot its line gives it, row by row. */
public class LazyMeasuredItemPlacementTest {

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

    private static LazyMeasuredItem item(LayoutDirection direction, Recorded... placeables) {
        // Cross-axis size 100, 8 px between rows, drawn 5 px lower than laid out.
        return new LazyMeasuredItem(3, "key", 100, 8, direction, 0, 0, List.of((Object[]) placeables),
                packed(0, 5), null, new androidx.compose.foundation.lazy.layout.b_2(), 0L, 8, 0);
    }

    @Test
    public void itemTakesTallestPlaceableAndIsPlacedAtItsSlot() {
        Recorded tall = new Recorded(40);
        Recorded short_ = new Recorded(30);
        LazyMeasuredItem entry = item(LayoutDirection.Ltr, tall, short_);
        assertEquals(40, entry.size);
        assertEquals(48, entry.getOffset());

        // As a line places it: scrolled to 50, slot offset 20, in a 300 x 800 list, row 1, column 0.
        entry.setPlacement(50, 20, 300, 800, 1, 0);
        entry.place(new ScopeHolder());

        assertEquals(List.of(packed(20, 55)), tall.positions);
        assertEquals(List.of(packed(20, 55)), short_.positions);
        assertEquals(1, entry.placeableStart);
        assertEquals(0, entry.placeableEnd);
    }

    @Test
    public void rightToLeftMirrorsTheSlotAndAnItemAboveTheTopKeepsItsColumn() {
        Recorded placeable = new Recorded(40);
        LazyMeasuredItem entry = item(LayoutDirection.Rtl, placeable);

        // Partly scrolled out above the list's top.
        entry.setPlacement(-30, 20, 300, 800, 0, 1);
        entry.place(new ScopeHolder());

        assertEquals(List.of(packed(180, -25)), placeable.positions);
    }
}
