/*
 * Holds two Money values, a PaymentCard and a PaymentMethod3, each stored in the field matching
 * its parameter: from, to, limits, currency.
 */
package app.ui.events;

import app.messages.PaymentMethod3;
import app.payment4.PaymentCard;
import app.payment6.Money;

public final class PaymentSetup {
    public final Money from;
    public final Money to;
    public final PaymentCard limits;
    public final PaymentMethod3 currency;

    public PaymentSetup(Money from, Money to, PaymentCard limits, PaymentMethod3 currency) {
        this.from = from;
        this.to = to;
        this.limits = limits;
        this.currency = currency;
    }
}
