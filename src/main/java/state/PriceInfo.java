package state;

import app.payment6.Money;

/**
 * The price an order shows: an amount and how it is read. FROM shows "from" the amount, APPROXIMATE
 * shows it rounded after "~ ", EXACT shows it as is.
 */
public final class PriceInfo {
    public enum Kind { FROM, APPROXIMATE, EXACT }

    public final Money amount;
    public final Kind kind;

    public PriceInfo(Money amount, Kind kind) {
        this.amount = amount;
        this.kind = kind;
    }

    /** A list row compares prices by value to tell whether its content changed. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PriceInfo)) {
            return false;
        }
        PriceInfo price = (PriceInfo) other;
        return java.util.Objects.equals(amount, price.amount) && kind == price.kind;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(amount, kind);
    }
}
