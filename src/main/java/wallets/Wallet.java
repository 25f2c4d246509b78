package wallets;

import java.util.List;

import app.payment6.PaymentMethod;

/**
 * The passenger's wallet as the home screen reads it: its entries (wallet records, in the order the
 * server lists them; a record below zero is a debt) and the payment method that pays from it.
 */
public final class Wallet {
    public final PaymentMethod paymentMethod;
    public final List entries;

    public Wallet(PaymentMethod paymentMethod, List entries) {
        this.paymentMethod = paymentMethod;
        this.entries = entries;
    }
}
