package selection;

import app.payment6.PaymentMethod;
import holder.ValueHolder;

/**
 * The payment method the passenger selected for the trip payment screen: the method, and its
 * details (for a card, the card details the screen reads for its masked number, brand and CVV
 * rule; may be null).
 */
public final class SelectedPayment {
    public final PaymentMethod method;
    public final ValueHolder details;

    public SelectedPayment(PaymentMethod method, ValueHolder details) {
        this.method = method;
        this.details = details;
    }
}
