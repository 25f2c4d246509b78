/*
 * Maps card brands to the integer codes stored in code, and fromCode maps a code back to its
 * constant; codes run from 1 to 22 with 7 unused.
 */
package app.payment6;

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
     * Integer code set by the constructor; fromCode must return this same constant for it.
     */
    public final int code;

    CardBrand(int i) {
        this.code = i;
    }

    /**
     * Each case must match a constant's code, so a new constant needs a new case here; for example
     * fromCode(8) gives DINERS_CLUB_INTERNATIONAL.
     */
    public static CardBrand fromCode(int i) {
        switch (i) {
            case 1:
                return VISA;
            case 2:
                return MASTER_CARD;
            case 3:
                return AMERICAN_EXPRESS;
            case 4:
                return DISCOVER;
            case 5:
                return JCB;
            case 6:
                return CARTE_BLANCHE;
            case 8:
                return DINERS_CLUB_INTERNATIONAL;
            case 9:
                return LASER;
            case 10:
                return MAESTRO;
            case 11:
                return SOLO;
            case 12:
                return SWITCH;
            case 13:
                return UNKNOWN;
            case 14:
                return BELKART;
            case 15:
                return UATP;
            case 16:
                return RUPAY;
            case 17:
                return UNIONPAY;
            case 18:
                return ELO;
            case 19:
                return CABAL;
            case 20:
                return MADA;
            case 21:
                return HIPERCARD;
            case 22:
                return CODENSA;
            // Unlisted codes such as 7, 0, negatives or 23 return null rather than UNKNOWN, so
            // callers must check for null.
            default:
                return null;
        }
    }
}
