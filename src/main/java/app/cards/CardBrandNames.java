package app.cards;

import app.messages.CardBrand;

/**
 * Names a card brand's icon for IconMapper: "CREDIT_CARD_" and the brand ("CREDIT_CARD_VISA"),
 * with MASTER_CARD spelled MASTERCARD as the icon table has it. No brand, or an unknown one, gets
 * the plain card icon; a brand without an icon of its own gets none.
 */
public final class CardBrandNames {
    private CardBrandNames() {
    }

    public static String format(CardBrand brand) {
        if (brand == null || brand == CardBrand.UNKNOWN) return "CREDIT_CARD";
        if (brand == CardBrand.MASTER_CARD) return "CREDIT_CARD_MASTERCARD";
        return "CREDIT_CARD_" + brand.name();
    }
}
