package app.customer2;

/**
 * One tip amount offered on the order: the text shown for it (the formatted amount, or the zero-tip
 * label for 0), whether it is the amount chosen now, and the amount itself, which a pick sends on
 * in a TipAmountEvent.
 */
public final class OrderAmount {
    public final String label;
    public final boolean selected;
    public final double amount;

    public OrderAmount(String label, boolean selected, double amount) {
        this.label = label;
        this.selected = selected;
        this.amount = amount;
    }
}
