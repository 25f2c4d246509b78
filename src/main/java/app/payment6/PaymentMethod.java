/*
 * Payment method constants with integer codes, and fromCode to turn a code back into its constant.
 */
package app.payment6;

public enum PaymentMethod {
    CASH(1),
    CREDIT_CARD(2),
    PAY_PAL(3),
    TERMINAL(4),
    /**
     * Codes jump from 4 to 10 here, so 5 to 9 have no constant.
     */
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

    private PaymentMethod(int code) {
        this.code = code;
    }

    public static PaymentMethod fromCode(int code) {
        switch (code) {
            case 1:
                return CASH;
            case 2:
                return CREDIT_CARD;
            case 3:
                return PAY_PAL;
            case 4:
                return TERMINAL;
            case 10:
                return THIRD_PARTY;
            case 11:
                return WALLET;
            case 12:
                return CORPORATE_ACCOUNT;
            case 13:
                return APPLE_PAY;
            case 14:
                return PIX;
            case 15:
                return GOPAY;
            case 16:
                return MTN;
            case 17:
                return MPESA;
            case 18:
                return ZAIN_CASH;
            case 19:
                return ZALTEVEX;
            case 20:
                return DANA_E_WALLET;
            case 21:
                return RAHAL;
            case 22:
                return ORANGE_MONEY;
            case 23:
                return COUPON;
            case 24:
                return IDEAL;
        }
        // Reached for any code without a case, such as 0, 7 or 25, so the result may be null.
        return null;
    }

    /**
     * Set only by the constructor, and each value matches the fromCode case that returns that
     * constant.
     */
    public final int code;
}
