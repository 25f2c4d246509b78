/*
 * Base list item for a payment option, pairing the wrapped message with its type and its selection
 * flag.
 */
package app.checkout2;

import app.messages.PaymentMethod2;
import items.Item;

public class PaymentMethod implements Item {

    public final PaymentMethod2 paymentMethod;

    public final PaymentType type;

    public final boolean selected;

    public PaymentMethod(PaymentMethod2 paymentMethod, PaymentType type, boolean selected) {
        this.paymentMethod = paymentMethod;
        this.type = type;
        this.selected = selected;
    }

    @Override 
    public final Object getType() {
        return this.type;
    }

    /**
     * Selection plays no part in identity, so toggling selected keeps the same row and changes
     * only its content.
     */
    @Override 
    public boolean isSameItem(Item item) {
        return item instanceof PaymentMethod && com.bumptech.glide.f_2.k(this.paymentMethod, ((PaymentMethod) item).paymentMethod);
    }

    @Override 
    public boolean isContentSame(Item item) {
        // CreditCardPayment and CorporateAccountPayment call this check first and then compare
        // their own fields.
        return item instanceof PaymentMethod && this.selected == ((PaymentMethod) item).selected;
    }
}
