package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DayListTest {
    @Test
    public void aMonthsDaysAreListedFromOneAsTwoDigitsAndADayBeyondItIsNotFound() {
        DayList days = new DayList(30);

        assertEquals(30, days.size());
        assertEquals("01", days.get(0).toString());
        assertEquals("30", days.get(29).toString());
        assertEquals(29, days.indexOf(new TwoDigitNumber(30)));
        assertEquals(-1, days.indexOf(new TwoDigitNumber(31)));
        assertThrows(IndexOutOfBoundsException.class, () -> days.get(30));
    }
}
