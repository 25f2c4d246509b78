/*
 * Immutable bundle of a name, a PaymentMethod3 stored as currency, a callback URL and a
 * description; the constructor accepts nulls without checks.
 */
package app.payment;

import app.messages.PaymentMethod3;

public final class PaymentRequest {
    public final String name;
    public final PaymentMethod3 currency;
    public final String callbackUrl;
    public final String description;

    public PaymentRequest(String name, PaymentMethod3 currency, String callbackUrl, String description) {
        this.name = name;
        this.currency = currency;
        this.callbackUrl = callbackUrl;
        this.description = description;
    }
}
