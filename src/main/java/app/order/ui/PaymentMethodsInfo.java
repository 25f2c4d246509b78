package app.order.ui;

import java.util.Collection;
import java.util.List;

/**
 * The payment methods shown for an order, with the card collection and the cards that back them.
 */
public final class PaymentMethodsInfo {
    public final List methods;
    public final Collection cardCollection;
    public final List cards;

    public PaymentMethodsInfo(List methods, Collection cardCollection, List cards) {
        this.methods = methods;
        this.cardCollection = cardCollection;
        this.cards = cards;
    }
}
