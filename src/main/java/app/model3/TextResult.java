/*
 * BookingSnapshot built from another snapshot, with an added mutable text field.
 */
package app.model3;

import app.payment4.BookingSnapshot;

public final class TextResult extends BookingSnapshot {

    public String text;

    public TextResult(BookingSnapshot delegate) {
        super(delegate);
    }
}
