package estimation;

/**
 * The estimated cost of a ride as a range: the lowest and highest amount (in the currency's
 * minor units) and the currency's code. The fares screen turns it into the estimation cost it
 * shows; equal bounds mean a single amount.
 */
public final class CostEstimate {
    public final long minAmount;
    public final long maxAmount;
    public final String currency;

    public CostEstimate(long minAmount, long maxAmount, String currency) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "CostEstimate{" + minAmount + ".." + maxAmount + " " + currency + "}";
    }
}
