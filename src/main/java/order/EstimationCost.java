package order;

/**
 * The estimated cost of a ride in a service: the lowest and highest amount the estimate gives, in
 * minor units of currency. The fares screen sends it with SHOW_ESTIMATION_COST for the view to
 * show as a range.
 */
public final class EstimationCost {
    public final long minAmount;
    public final long maxAmount;
    public final String currency;

    public EstimationCost(long minAmount, long maxAmount, String currency) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.currency = currency;
    }
}
