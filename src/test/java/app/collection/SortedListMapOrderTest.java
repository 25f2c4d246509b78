package app.collection;

import static org.junit.Assert.assertEquals;

import frame.Frame;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;

public class SortedListMapOrderTest {

    /** Adds a time the way the rate limiters do: a lookup frame, merged into its group. */
    private static void add(SortedListMap map, long time) {
        Frame bucket = new Frame();
        bucket.payload = time;
        ((TreeMap) map.tree).compute(bucket, (frame, values) -> {
            List list = (List) values;
            if (list == null) {
                Frame f = (Frame) frame;
                f.items = new ArrayList<>();
                f.payload = null;
                list = f.items;
            }
            list.add(time);
            return list;
        });
    }

    @Test
    public void groupsEqualElementsInAscendingOrder() {
        SortedListMap map = new SortedListMap(Comparator.comparingLong(t -> (Long) t));
        add(map, 400L);
        add(map, 100L);
        add(map, 400L);
        add(map, 250L);

        List<Object> groups = new ArrayList<>(map.tree.values());
        assertEquals(List.of(List.of(100L), List.of(250L), List.of(400L, 400L)), groups);

        Frame lookup = new Frame();
        lookup.payload = 400L;
        assertEquals(List.of(400L, 400L), map.map.get(lookup));
    }
}
