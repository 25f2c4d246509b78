package app.order.ui;

/**
 * The price shown for the selected tariff on order confirmation: its label and its cost as the
 * price table gives them.
 */
public final class CostInfo {
    public final String label;
    public final Object cost;

    public CostInfo(String label, Object cost) {
        this.label = label;
        this.cost = cost;
    }
}
