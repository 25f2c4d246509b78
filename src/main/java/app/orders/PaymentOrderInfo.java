package app.orders;

import app.messages.ApiPaymentOrder;
import app.payment4.BookingSnapshot;

/**
 * The payment order of a wallet top-up response, captured as a BookingSnapshot (id, status,
 * money, errors, fee). The response mapper hands it to each payment's result type.
 */
public final class PaymentOrderInfo extends BookingSnapshot {

    public PaymentOrderInfo(ApiPaymentOrder paymentOrder) {
        super(paymentOrder);
    }
}
