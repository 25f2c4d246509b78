package app.ride;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

import app.payment6.CardBrand;

public class CardPatternsTest {

    private static boolean matches(CardBrand brand, String number) {
        return ((Pattern) CardPatterns.brandPatterns.get(brand)).matcher(number).matches();
    }

    @Test
    public void numbersAreToldApartByBrandPrefixAndLength() {
        assertTrue(matches(CardBrand.VISA, "4111111111111111"));
        assertFalse(matches(CardBrand.VISA, "41111111111111"));
        assertTrue(matches(CardBrand.MASTER_CARD, "2221000000000009"));
        assertFalse(matches(CardBrand.MASTER_CARD, "2721000000000009"));
        assertTrue(matches(CardBrand.AMERICAN_EXPRESS, "378282246310005"));
        assertFalse(matches(CardBrand.VISA, "4111 1111 1111 1111"));
    }
}
