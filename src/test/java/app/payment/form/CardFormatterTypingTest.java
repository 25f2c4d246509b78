package app.payment.form;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardFormatterTypingTest {

    @Test
    public void expiryInputIsShapedIntoMonthSlashYearWhileTyping() {
        assertEquals("03/", CardFormatter.formatExpiryDate("3"));
        assertEquals("1", CardFormatter.formatExpiryDate("1"));
        assertEquals("1", CardFormatter.formatExpiryDate("13"));
        assertEquals("12", CardFormatter.formatExpiryDate("12/"));
        assertEquals("12/34", CardFormatter.formatExpiryDate("12345"));
        assertEquals("12/34", CardFormatter.formatExpiryDate("12/345"));
    }

    @Test
    public void cardNumberIsRegroupedInFoursAndCutAtNineteenDigits() {
        assertEquals("1234 5678 9012 3456", CardFormatter.formatCardNumber("12345678 90123456"));
        assertEquals("1234 5678 9012 3456 789", CardFormatter.formatCardNumber("12345678901234567890"));
        assertEquals("1234", CardFormatter.formatCardNumber(" 1234 "));
    }
}
