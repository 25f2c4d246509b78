package search;

/**
 * The driver search state an order summary is published with (OrderSummaryWriter kind 0 reads
 * it): its options say whether the search goes to a third-party fleet. The writer requires it
 * non-null.
 */
public final class SearchState {
    public Options options;

    /** The search options; externalFleet is true when a third-party fleet searches. */
    public static final class Options {
        public boolean externalFleet;
    }
}
