package app.cache2;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class BoundedSetTest {
    @Test
    public void addingPastCapacityDropsTheOldest() {
        BoundedSet set = new BoundedSet(2);
        set.add("a");
        set.add("b");
        set.add("c");
        assertEquals(List.of("b", "c"), List.copyOf(set));
    }

    @Test
    public void addingAnElementAlreadyPresentToAFullSetDropsNothing() {
        BoundedSet set = new BoundedSet(2);
        set.add("a");
        set.add("b");
        set.add("a");
        assertEquals(List.of("a", "b"), List.copyOf(set));
    }
}
