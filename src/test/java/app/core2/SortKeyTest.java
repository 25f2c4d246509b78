package app.core2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The address label the ride screens show and sort stops by: major and minor parts joined by the separator. */
public class SortKeyTest {
    private static SortKey key(String major, String minor) {
        SortKey key = new SortKey();
        key.major = major;
        key.minor = minor;
        key.separator = ", ";
        return key;
    }

    @Test
    public void theLabelJoinsBothPartsOrShowsTheOneSetAndKeysSortByIt() {
        assertEquals("Main St 1, Springfield", key("Main St 1", "Springfield").fullName());
        assertEquals("Springfield", key(null, "Springfield").fullName());
        assertEquals("Main St 1", key("Main St 1", null).fullName());

        SortKey b = key("B", "x");
        SortKey a = key(null, "A");
        SortKey c = key("C", null);
        List<SortKey> keys = new ArrayList<>(Arrays.asList(c, b, a));
        Collections.sort(keys);
        assertEquals(Arrays.asList(a, b, c), keys);
    }
}
