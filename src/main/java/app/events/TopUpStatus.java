package app.events;

import app.payment6.PaymentMethod;
import app.payment6.Money;

/**
 * What the top-up status screen shows: the method paid with, the amount topped up and an optional
 * message (null when there is none).
 */
public final class TopUpStatus {
    public final PaymentMethod paymentMethod;
    public final Money amount;
    public final String message;

    public TopUpStatus(PaymentMethod paymentMethod, Money amount, String message) {
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.message = message;
    }
}
