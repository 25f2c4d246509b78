/*
 * Immutable holder linking a PaymentMethod, used as the service class, with a display title and a
 * CardBrand kept in the field named address.
 */
package app.order.ui;

import app.messages.CardBrand;
import app.payment6.PaymentMethod;

public final class ServiceClassInfo {
    public final PaymentMethod serviceClass;
    public final String title;
    public final CardBrand address;

    public ServiceClassInfo(PaymentMethod serviceClass, String title, CardBrand address) {
        this.serviceClass = serviceClass;
        this.title = title;
        this.address = address;
    }
}
