/*
 * BookingSnapshot subclass built from an existing snapshot, adding a mutable label that starts
 * null.
 */
package wrapper;

import app.payment4.BookingSnapshot;

public final class LabeledWrapper extends BookingSnapshot {
    public String label;

    public LabeledWrapper(BookingSnapshot snapshot) {
        super(snapshot);
    }
}
