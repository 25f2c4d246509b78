/*
 * BookingSnapshot built from another snapshot, adding a mutable label.
 */
package app.route4;

import app.payment4.BookingSnapshot;

public final class NamedRoute extends BookingSnapshot {
    public String label;

    public NamedRoute(BookingSnapshot bs) {
        super(bs);
    }
}
