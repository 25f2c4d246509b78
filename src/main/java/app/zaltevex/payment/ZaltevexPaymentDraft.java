/*
 * BookingSnapshot copy that adds a reference string, which the constructor does not assign.
 */
package app.zaltevex.payment;

import app.payment4.BookingSnapshot;

public final class ZaltevexPaymentDraft extends BookingSnapshot {

    public String reference;

    public ZaltevexPaymentDraft(BookingSnapshot bookingSnapshot) {
        super(bookingSnapshot);
    }
}
