package app.order.errors;

/**
 * The pickup times offered for an order went wrong. reason 1: the times could not be loaded;
 * 2: the chosen pickup time does not exist; 3: the chosen pickup time is there twice; 4: the count
 * of times received is wrong; 5: the times node is in an unexpected state; 6: a single offered time
 * could not be selected automatically.
 */
public final class TimestampError extends RuntimeException {
    public final int reason;

    public TimestampError(int reason) {
        super("Pickup time selection failed, reason " + reason);
        this.reason = reason;
    }
}
