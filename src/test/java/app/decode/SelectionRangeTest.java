package app.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SelectionRangeTest {
    @Test
    public void backwardSelectionKeepsItsEndsAndOrdersMinMax() {
        long range = TextUnitUtils.range(7, 2);
        assertEquals(7, SelectionRange.getStart(range));
        assertEquals(2, SelectionRange.getEnd(range));
        assertEquals(2, SelectionRange.getMin(range));
        assertEquals(7, SelectionRange.getMax(range));
        assertEquals(5, SelectionRange.getLength(range));
        assertFalse(SelectionRange.isCollapsed(range));
        assertEquals("TextRange(7, 2)", SelectionRange.format(range));
    }

    @Test
    public void cursorIsCollapsedAndEmptyIsTheCursorAtZero() {
        assertTrue(SelectionRange.isCollapsed(TextUnitUtils.range(4, 4)));
        assertEquals(TextUnitUtils.range(0, 0), SelectionRange.EMPTY);
        assertTrue(SelectionRange.equalsRange(TextUnitUtils.range(1, 3), new SelectionRange(TextUnitUtils.range(1, 3))));
        assertFalse(SelectionRange.equalsRange(TextUnitUtils.range(1, 3), null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeOffsetIsRejected() {
        TextUnitUtils.range(-1, 2);
    }
}
