package app.referral;

import app.payment6.PaymentMethod;

/**
 * The payment the order summary preselects: the payment method and, for a credit card, the card
 * offered for it (null for cash and Apple Pay). WalletEventHandler stores one in the order
 * state's selection when the payment types arrive.
 */
public final class PaymentSelection {
    public final PaymentMethod paymentMethod;
    public final Object card;

    public PaymentSelection(PaymentMethod paymentMethod, Object card) {
        this.paymentMethod = paymentMethod;
        this.card = card;
    }
}
