package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ImmutableListViewsTest {

    private final RegularImmutableList list =
            new RegularImmutableList(new Object[] {"a", "b", "c", "d", "e", "f", "unused"}, 6);

    @Test
    public void subListOfSubListShiftsIndexesIntoTheSharedArray() {
        ImmutableList outer = list.subList(1, 5); // b c d e
        ImmutableList inner = outer.subList(1, 3); // c d
        assertEquals(2, inner.size());
        assertEquals("c", inner.get(0));
        assertEquals("d", inner.get(1));
        assertEquals(2, inner.getStart());
        assertEquals(4, inner.getEnd());
        // the index is bounded by the view, not by the parent
        try {
            inner.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void listIsBoundedBySizeNotByTheArray() {
        Object[] copy = new Object[6];
        assertEquals(6, list.copyIntoArray(copy));
        assertEquals("f", copy[5]);
        try {
            list.get(6);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void iteratorWalksBothWaysFromItsStartAndRefusesChanges() {
        ListIterator it = list.listIterator(2);
        assertEquals(1, it.previousIndex());
        assertEquals("c", it.next());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertFalse(it.hasPrevious());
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
        ListIterator end = list.listIterator(6);
        assertFalse(end.hasNext());
    }
}
