package app.ui.events;

import app.messages.CardBrand;

/**
 * A card row as the card list receives it: the masked number, brand, holder and expiry, and the
 * card's flags.
 */
public final class CardDraft {
    public final String cardNumber;
    public final CardBrand brand;
    public final String holderName;
    public final String expiry;
    public final boolean defaultCard;
    public final boolean verified;
    public final boolean expired;
    public final boolean preferred;
    public final boolean locked;

    public CardDraft(String cardNumber, CardBrand brand, String holderName, String expiry, boolean defaultCard,
                     boolean verified, boolean expired, boolean preferred, boolean locked) {
        this.cardNumber = cardNumber;
        this.brand = brand;
        this.holderName = holderName;
        this.expiry = expiry;
        this.defaultCard = defaultCard;
        this.verified = verified;
        this.expired = expired;
        this.preferred = preferred;
        this.locked = locked;
    }
}
