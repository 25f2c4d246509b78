package grouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class TripGroupOrderTest {

    @Test
    public void keepsEachValueOnceInItsOrder() {
        ObservableGroup sorted = new ObservableGroup(Comparator.reverseOrder());
        sorted.put(3);
        sorted.put(7);
        sorted.put(5);
        sorted.put(7);
        assertEquals(Arrays.asList(7, 5, 3), new ArrayList<>(sorted));
        assertEquals(5, sorted.items.get(1).value);

        ObservableGroup unordered = new ObservableGroup(null);
        unordered.put("b");
        unordered.put("a");
        unordered.put("b");
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(unordered));
        assertTrue(unordered.remove("b"));
        assertFalse(unordered.remove("b"));
        assertFalse(unordered.contains("b"));
        assertEquals(1, unordered.size());
    }
}
