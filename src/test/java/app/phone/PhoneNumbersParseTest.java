package app.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.enums.Settings2;
import app.imaging.CallLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersParseTest {
    @Test
    public void parsesNumberIntoRegionOfItsCallingCode() {
        PhoneNumbers numbers = new PhoneNumbers(new CallLauncher(RuntimeEnvironment.getApplication()));

        // +44 is shared by several regions: the one whose metadata accepts the number wins.
        Settings2 jersey = (Settings2) numbers.parse(" +44 1534 456789 ");
        assertEquals("JE", jersey.code.regionCode);
        assertEquals("1534456789", jersey.getNationalNumber());
        assertEquals("+441534456789", jersey.getFullNumber());
        assertEquals("GB", ((Settings2) numbers.parse("+44 20 7946 0958")).code.regionCode);

        assertNull(numbers.parse("not a number"));
    }
}
