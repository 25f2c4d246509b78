package app.gopay;

import app.payment4.BookingSnapshot;

/**
 * The result of a GoPay top-up: a copy of the payment order and, as label, the payment link the
 * user is sent to. The response mapper sets label after building it.
 */
public final class LinkWrapper extends BookingSnapshot {
    /** Null until set. */
    public String label;

    public LinkWrapper(BookingSnapshot paymentOrder) {
        super(paymentOrder);
    }
}
