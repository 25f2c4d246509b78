package app.order.ui;

import java.util.List;

/**
 * The payment types an order can use, with the saved cards and wallets that go with them. A single
 * type is preselected by the order summary.
 */
public final class PaymentTypeList {
    public final List types;
    public final List cards;
    public final List wallets;

    public PaymentTypeList(List types, List cards, List wallets) {
        this.types = types;
        this.cards = cards;
        this.wallets = wallets;
    }
}
