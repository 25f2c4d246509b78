/*
 * Immutable pairing of an Address2 place with a separate display text string.
 */
package app.order.ui;

import app.payment6.Address2;

public final class AddressInfo {
    public final Address2 place;
    public final String text;

    public AddressInfo(Address2 place, String text) {
        this.place = place;
        this.text = text;
    }
}
