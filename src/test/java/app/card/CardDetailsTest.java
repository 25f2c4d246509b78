package app.card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.CardBrand;
import app.ui.events.CardDraft;
import org.junit.Test;

public class CardDetailsTest {
    private static CardDetails card(String number, CardBrand brand, boolean isDefault, boolean expired) {
        return new CardDetails(new CardDraft(number, brand, "A B", "12/30", isDefault, true, expired, false, false));
    }

    @Test
    public void rowsMatchByNumberAndRedrawOnContentButNotOnTheDefaultFlag() {
        CardDetails card = card("**** 4242", CardBrand.UNKNOWN, false, false);
        assertTrue(card.isSameItem(card("**** 4242", null, true, true)));
        assertFalse(card.isSameItem(card("**** 1111", CardBrand.UNKNOWN, false, false)));

        assertTrue(card.hasSameContent(card("**** 1111", CardBrand.UNKNOWN, true, false)));
        assertFalse(card.hasSameContent(card("**** 4242", CardBrand.UNKNOWN, false, true)));
        assertFalse(card.hasSameContent(card("**** 4242", null, false, false)));
    }
}
