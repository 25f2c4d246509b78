/*
 * Same shape as AddressUpdate: a PaymentMethod kept in place, a Money value and a label, passed to
 * the constructor in that order.
 */
package app.order.ui;

import app.payment6.Money;

import app.payment6.PaymentMethod;

public final class PlaceDataUpdate {
    public final Money command;
    public final String label;
    public final PaymentMethod place;

    public PlaceDataUpdate(PaymentMethod paymentMethod, Money money, String str) {
        this.place = paymentMethod;
        this.command = money;
        this.label = str;
    }
}
