/*
 * BookingSnapshot built from another snapshot that adds a mutable title, left null by the
 * constructor.
 */
package payment.model;

import app.payment4.BookingSnapshot;

public final class TitledRecord extends BookingSnapshot {

    public String title;

    public TitledRecord(final BookingSnapshot snapshot) {
        super(snapshot);
    }
}
