package events;

/**
 * Version of the order screens' analytics events, read before one is logged.
 */
public final class AnalyticEvents {
    public static final int version = 1;

    private AnalyticEvents() {
    }
}
