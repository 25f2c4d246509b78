package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class CollectionViewsTest {
    @Test
    public void concatenationIteratesEveryPartInOrderSkippingEmptyOnes() {
        ConcatCollection all = new ConcatCollection(new Collection[] {List.of(), List.of(1, 2), Set.of(), List.of(3), List.of()});
        assertEquals(3, all.size());
        assertEquals(List.of(1, 2, 3), new ArrayList<>(all));
        Iterator<?> empty = new ConcatCollection(new Collection[] {List.of(), List.of()}).iterator();
        assertFalse(empty.hasNext());
    }

    @Test
    public void cappedListShowsAtMostTenElements() {
        ArrayList<Integer> backing = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            backing.add(i);
        }
        CappedList capped = new CappedList(backing);
        assertEquals(10, capped.size());
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), new ArrayList<>(capped));
        assertEquals(3, new CappedList(new ArrayList<>(List.of(1, 2, 3))).size());
    }

    @Test
    public void lazyComputesOnceEvenForNull() {
        int[] calls = new int[1];
        Lazy lazy = new Lazy(() -> {
            calls[0]++;
            return null;
        });
        lazy.get();
        lazy.get();
        assertEquals(1, calls[0]);
    }

    @Test
    public void softLazyComputesOnceAndKeepsANullResult() {
        int[] calls = new int[1];
        SoftLazy lazy = new SoftLazy(() -> "v" + ++calls[0]);
        assertEquals("v1", lazy.get());
        assertEquals("v1", lazy.get());
        lazy.ref.clear();
        assertEquals("v2", lazy.get());

        SoftLazy none = new SoftLazy(() -> {
            calls[0]++;
            return null;
        });
        none.get();
        none.get();
        assertEquals(3, calls[0]);
    }
}
