package app.route4;

import app.payment4.BookingSnapshot;

/**
 * A Zaltevex top-up's payment order: the snapshot's fields copied from the one it is built from, as
 * in the other views of a snapshot (NamedRoute), plus the paymentData that
 * TopUpConfirmationPresenter hands to the Zaltevex payment screen. paymentData is not set by the
 * constructor, so it stays null until assigned.
 */
public final class ZaltevexPaymentOrder extends BookingSnapshot {
    public String paymentData;

    public ZaltevexPaymentOrder(BookingSnapshot snapshot) {
        super(snapshot);
    }
}
