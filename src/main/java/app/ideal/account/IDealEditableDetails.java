/*
 * Extends a copied booking snapshot with a mutable bankName, which starts as null.
 */
package app.ideal.account;

import app.payment4.BookingSnapshot;

public final class IDealEditableDetails extends BookingSnapshot {
    public String bankName;

    public IDealEditableDetails(BookingSnapshot original) {
        super(original);
    }
}
