package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ImmutableListViewsTest {

    private final RegularImmutableList list =
            new RegularImmutableList(new Object[] {"a", "b", "c", "d", "e", "f", "unused"}, 6);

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
}
