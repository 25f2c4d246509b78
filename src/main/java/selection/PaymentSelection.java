package selection;

import app.payment6.PaymentMethod;

/**
 * The payment chosen for an order: the method, and the card it is paid with when the method is a
 * credit card (null for every other method). The card list's PaymentMethodTag is one (stored into
 * the presenter's selection), so the class admits subclasses.
 */
public class PaymentSelection {
    public final PaymentMethod methodType;
    public final Object card;

    public PaymentSelection(PaymentMethod methodType, Object card) {
        this.methodType = methodType;
        this.card = card;
    }
}
