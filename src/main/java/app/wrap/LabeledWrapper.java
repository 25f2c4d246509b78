/*
 * A BookingSnapshot built from another snapshot, adding one mutable label field.
 */
package app.wrap;

import app.payment4.BookingSnapshot;

public final class LabeledWrapper extends BookingSnapshot {

    public String label;

    public LabeledWrapper(BookingSnapshot o) {
        super(o);
    }
}
