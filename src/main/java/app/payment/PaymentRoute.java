/*
 * Immutable route record of a merchant, a Currency2 paymentType and a PaymentMethodType method.
 * MerchantGateways.findGateway returns the first route of a matching list.
 */
package app.payment;

import app.messages.Currency2;
import app.messages.PaymentMethodType;

import app.payment6.EntityId;

public final class PaymentRoute {
    public final EntityId merchant;
    public final Currency2 paymentType;
    public final PaymentMethodType method;

    public PaymentRoute(EntityId merchant, Currency2 paymentType, PaymentMethodType method, String name, String description) {
        this.merchant = merchant;
        this.paymentType = paymentType;
        this.method = method;
    }
}
