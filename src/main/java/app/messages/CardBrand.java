/*
 * Card brands, each tied to a fixed integer code, with lookup from code back to brand. The
 * constructor arguments and the fromCode switch hold the same number pairs, so adding or
 * renumbering a brand means editing both.
 */
package app.messages;

public enum CardBrand {

    VISA(1),
    MASTER_CARD(2),
    AMERICAN_EXPRESS(3),
    DISCOVER(4),
    JCB(5),
    CARTE_BLANCHE(6),
    DINERS_CLUB_INTERNATIONAL(8),
    LASER(9),
    MAESTRO(10),
    SOLO(11),
    SWITCH(12),
    UNKNOWN(13),
    BELKART(14),
    UATP(15),
    RUPAY(16),
    UNIONPAY(17),
    ELO(18),
    CABAL(19),
    MADA(20),
    HIPERCARD(21),
    CODENSA(22);

    /**
     * The number fromCode maps back to this constant; codes run 1 to 22, and 7 belongs to no
     * brand.
     */
    public final int code;

    CardBrand(final int code) {
        this.code = code;
    }

    /** fromCode under the name ApiCardAccount reads with. */
    public static CardBrand fromInt(int code) {
        return fromCode(code);
    }

    /**
     * Unmatched codes return null rather than throwing. For example, fromCode(7) or fromCode(0)
     * gives null, not UNKNOWN, which is code 13.
     */
    public static CardBrand fromCode(final int code) {
        return switch (code) {
            case 1 -> VISA;
            case 2 -> MASTER_CARD;
            case 3 -> AMERICAN_EXPRESS;
            case 4 -> DISCOVER;
            case 5 -> JCB;
            case 6 -> CARTE_BLANCHE;
            case 8 -> DINERS_CLUB_INTERNATIONAL;
            case 9 -> LASER;
            case 10 -> MAESTRO;
            case 11 -> SOLO;
            case 12 -> SWITCH;
            case 13 -> UNKNOWN;
            case 14 -> BELKART;
            case 15 -> UATP;
            case 16 -> RUPAY;
            case 17 -> UNIONPAY;
            case 18 -> ELO;
            case 19 -> CABAL;
            case 20 -> MADA;
            case 21 -> HIPERCARD;
            case 22 -> CODENSA;
            default -> null;
        };
    }
}
