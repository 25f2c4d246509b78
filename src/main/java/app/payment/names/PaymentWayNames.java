package app.payment.names;

import app.messages.PaymentWay;

/**
 * The brand names of the payment ways that are named the same in every language. Null gives null.
 */
public final class PaymentWayNames {
    private PaymentWayNames() {
    }

    public static String nameOf(PaymentWay type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case BY_NATIVE_APPLE_PAY:
                return "Apple Pay";
            default:
                return null;
        }
    }
}
