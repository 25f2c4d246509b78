package app.gopay;

import app.orders.PaymentOrderInfo;

/**
 * The result of a GoPay top-up: the payment order it wraps and, as label, the payment link the
 * user is sent to. The response mapper sets label after building it.
 */
public final class LinkWrapper {
    public final PaymentOrderInfo paymentOrder;
    /** Null until set. */
    public String label;

    public LinkWrapper(PaymentOrderInfo paymentOrder) {
        this.paymentOrder = paymentOrder;
    }
}
