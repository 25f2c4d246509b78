package app.payment.names;

import app.messages.PaymentMethodType;

/**
 * The brand names of the payment ways that are named the same in every language. Card payment
 * has no such name (its label comes from the copy), so it gives null, as does null.
 */
public final class PaymentWayNames {
    private PaymentWayNames() {
    }

    public static String nameOf(PaymentMethodType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case BY_NATIVE_APPLE_PAY:
            case BY_STRIPE_APPLE_PAY:
                return "Apple Pay";
            case BY_PIX:
                return "Pix";
            case BY_GOPAY:
                return "GoPay";
            case BY_MTN:
                return "MTN";
            case BY_MPESA:
                return "M-PESA";
            case BY_ZAIN_CASH:
                return "Zain Cash";
            case BY_ZALTEVEX:
                return "ZaltevexPay";
            case BY_DANA_E_WALLET:
                return "DANA";
            case BY_RAHAL:
                return "Rahal";
            case BY_ORANGE_MONEY:
                return "Orange Money";
            case BY_IDEAL:
                return "iDeal";
            default:
                return null;
        }
    }
}
