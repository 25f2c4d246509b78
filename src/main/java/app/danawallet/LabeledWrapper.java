package app.danawallet;

import app.payment4.BookingSnapshot;

/**
 * The result of a DANA wallet top-up: a copy of the payment order, and as label the payment link
 * the user is sent to (left null by the constructor; the response mapper sets it).
 */
public final class LabeledWrapper extends BookingSnapshot {

    public LabeledWrapper(BookingSnapshot paymentOrder) {
        super(paymentOrder);
    }

    public String label;
}
