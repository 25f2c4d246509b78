package app.format;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DateFormatsDigitsTest {
    @Test
    public void setDigitsWritesTheFormatsNumbersFromTheGivenZeroDigit() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormats.setDigits(format, '\u0660');
        // 12:34 UTC
        assertEquals("\u0661\u0662:\u0663\u0664", format.format(new Date(45240000L)));
    }
}
