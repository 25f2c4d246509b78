package app.cards;

import static org.junit.Assert.assertEquals;

import app.messages.CardBrand;
import org.junit.Test;

public class CardBrandIconNameTest {

    @Test
    public void brandsNameTheIconKeysOfTheIconTable() {
        assertEquals("CREDIT_CARD_VISA", CardBrandNames.format(CardBrand.VISA));
        assertEquals("CREDIT_CARD_MASTERCARD", CardBrandNames.format(CardBrand.MASTER_CARD));
        assertEquals("CREDIT_CARD_DINERS_CLUB_INTERNATIONAL", CardBrandNames.format(CardBrand.DINERS_CLUB_INTERNATIONAL));
        assertEquals("CREDIT_CARD", CardBrandNames.format(null));
        assertEquals("CREDIT_CARD", CardBrandNames.format(CardBrand.UNKNOWN));
    }
}
