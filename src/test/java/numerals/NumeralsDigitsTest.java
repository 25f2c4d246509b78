package numerals;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class NumeralsDigitsTest {
    @Test
    public void formatWritesItsNumbersFromTheGivenZeroDigit() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Numerals.apply(format, '\u0660');
        // 12:34 UTC
        assertEquals("\u0661\u0662:\u0663\u0664", format.format(new Date(45240000L)));
    }
}
