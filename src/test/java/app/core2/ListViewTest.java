package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

public class ListViewTest {
    @Test
    public void sortedViewInsertsFindsAndRemovesByTheComparator() {
        ListView sorted = new ListView(Comparator.comparingInt(String::length));
        sorted.add("ccc");
        sorted.add("a");
        sorted.add("eeeee");
        sorted.add("dddd");
        assertEquals(List.of("a", "ccc", "dddd", "eeeee"), sorted);
        assertEquals(2, sorted.indexOf("xxxx"));
        assertTrue(sorted.indexOf("xx") < 0);
        assertTrue(sorted.contains("zzz"));
        assertTrue(sorted.remove("yyy"));
        assertFalse(sorted.remove("yy"));
        assertEquals(List.of("a", "dddd", "eeeee"), sorted);
    }

    @Test
    public void joinedViewsReadOnThroughTheSecondPart() {
        ListView withList = new ListView(List.of(1, 2, 3), List.of(4, 5), 0);
        assertEquals(List.of(1, 2, 3, 4, 5), withList);
        ListView withArray = new ListView(List.of(1), new Object[] {2, 3}, 1);
        assertEquals(Arrays.asList(1, 2, 3), withArray);
        assertEquals(2, withArray.indexOf(3));
        assertThrows(UnsupportedOperationException.class, () -> withList.add(6));
    }
}
