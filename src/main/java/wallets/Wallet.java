package wallets;

import java.util.List;

import domain.PaymentMethod;

/**
 * The passenger's wallet as the home screen reads it: its entries (wallet records, in the order the
 * server lists them; a record below zero is a debt) and the payment method that pays from it
 * (typed domain.PaymentMethod, as CustomerHomeCallbacks keeps it in a local of that type).
 */
public final class Wallet {
    public final PaymentMethod paymentMethod;
    public final List entries;

    public Wallet(PaymentMethod paymentMethod, List entries) {
        this.paymentMethod = paymentMethod;
        this.entries = entries;
    }
}
