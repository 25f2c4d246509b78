package moneyutil;

import billing.CardRecord;

/**
 * The card a trip is paid with, and its CVV encrypted for the charge; a null CVV pays with the
 * stored card alone.
 */
public final class CardSelection {
    public final CardRecord card;
    public final String encryptedCvv;

    public CardSelection(CardRecord card, String encryptedCvv) {
        this.card = card;
        this.encryptedCvv = encryptedCvv;
    }
}
