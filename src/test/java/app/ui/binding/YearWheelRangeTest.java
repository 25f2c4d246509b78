package app.ui.binding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The year wheel lists each year of its range and finds a year's position in it. */
public class YearWheelRangeTest {
    @Test
    public void yearsAreListedInOrderAndFoundByValue() {
        YearRange years = new YearRange(2026, 2028);

        assertEquals(3, years.size());
        assertEquals("2026", years.get(0).toString());
        assertEquals("2028", years.get(2).toString());
        assertEquals(1, years.indexOf(new IntWrapper(2027)));
        assertEquals(-1, years.indexOf(new IntWrapper(2029)));
    }
}
