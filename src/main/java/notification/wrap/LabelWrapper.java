/*
 * Extends BookingSnapshot, is constructed from an existing snapshot, and adds one mutable label
 * field.
 */
package notification.wrap;

import app.payment4.BookingSnapshot;

public final class LabelWrapper extends BookingSnapshot {
    public String label;

    public LabelWrapper(BookingSnapshot snapshot) {
        super(snapshot);
    }
}
