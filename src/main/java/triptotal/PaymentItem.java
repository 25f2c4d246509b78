package triptotal;

import app.payment6.Money;
import app.payment6.PaymentMethod;

/**
 * One row of the payment breakdown: the method (null for the total row), the amount and, for a
 * card, its name.
 */
public final class PaymentItem {
    public final PaymentMethod method;
    public final Money amount;
    public final String name;

    public PaymentItem(PaymentMethod method, Money amount, String name) {
        this.method = method;
        this.amount = amount;
        this.name = name;
    }
}
