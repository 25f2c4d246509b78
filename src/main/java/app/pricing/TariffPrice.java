package app.pricing;

import app.payment6.Money;

/**
 * The price of one tariff in the price table of an order being confirmed: the label shown beside
 * it and the cost the order is confirmed with.
 */
public final class TariffPrice {
    public final String label;
    public final Money cost;

    public TariffPrice(String label, Money cost) {
        this.label = label;
        this.cost = cost;
    }
}
