/*
 * Payment methods, each holding a numeric code, plus fromCode to map a code back to its constant.
 * The codes are 1 to 4 and 10 to 24, so 0 and 5 through 9 match no constant.
 */
package app.messages;

public enum PaymentMethod4 {
    CASH(1),
    CREDIT_CARD(2),
    PAY_PAL(3),
    TERMINAL(4),
    THIRD_PARTY(10),
    WALLET(11),
    CORPORATE_ACCOUNT(12),
    APPLE_PAY(13),
    PIX(14),
    GOPAY(15),
    MTN(16),
    MPESA(17),
    ZAIN_CASH(18),
    ZALTEVEX(19),
    DANA_E_WALLET(20),
    RAHAL(21),
    ORANGE_MONEY(22),
    COUPON(23),
    IDEAL(24);

    public final int code;

    PaymentMethod4(int n) {
        code = n;
    }

    /**
     * For example, fromCode(11) returns WALLET, while fromCode(5) or fromCode(0) reaches the
     * default and returns null. Callers must handle null for any code not listed here.
     */
    public static PaymentMethod4 fromCode(int n) {
        switch (n) {
            case 1: return CASH;
            case 2: return CREDIT_CARD;
            case 3: return PAY_PAL;
            case 4: return TERMINAL;

            case 10: return THIRD_PARTY;
            case 11: return WALLET;
            case 12: return CORPORATE_ACCOUNT;
            case 13: return APPLE_PAY;
            case 14: return PIX;
            case 15: return GOPAY;
            case 16: return MTN;
            case 17: return MPESA;
            case 18: return ZAIN_CASH;
            case 19: return ZALTEVEX;
            case 20: return DANA_E_WALLET;
            case 21: return RAHAL;
            case 22: return ORANGE_MONEY;
            case 23: return COUPON;
            case 24: return IDEAL;

            default:
                return null;
        }
    }
}
