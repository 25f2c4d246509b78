/*
 * Copies a BookingSnapshot and adds a mutable label field.
 */
package app.form2;

import app.payment4.BookingSnapshot;

public final class FormModel extends BookingSnapshot {
    public String label;

    public FormModel(BookingSnapshot snapshot) {
        super(snapshot);
    }
}
