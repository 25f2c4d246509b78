package app.danawallet;

import app.orders.PaymentOrderInfo;

/**
 * The result of a DANA wallet top-up: the payment order it wraps and, as label, the payment link
 * the user is sent to (left null by the constructor; the response mapper sets it).
 */
public final class LabeledWrapper {
    public final PaymentOrderInfo paymentOrder;
    public String label;

    public LabeledWrapper(PaymentOrderInfo paymentOrder) {
        this.paymentOrder = paymentOrder;
    }
}
