package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ImmutableSubListTest {

    private final RegularImmutableList list =
            new RegularImmutableList(new Object[] {"a", "b", "c", "d", "e", "f"}, 6);

    @Test
    public void subListOfSubListMapsIndexesIntoTheSharedArray() {
        ImmutableList middle = list.subList(1, 5);
        ImmutableList inner = middle.subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), new ArrayList<>(inner));
        assertEquals(2, inner.getStart());
        assertEquals(4, inner.getEnd());
        try {
            // The parent holds an element there, but the view's own length bounds it.
            inner.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            middle.subList(2, 5);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void iteratorWalksBothWaysWithinBoundsAndRefusesChanges() {
        ListIterator it = list.subList(2, 4).listIterator(1);
        assertEquals(0, it.previousIndex());
        assertEquals("d", it.next());
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertEquals("d", it.previous());
        assertEquals("c", it.previous());
        try {
            it.previous();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            it.set("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            list.listIterator(7);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
