package app.order.errors;

/**
 * An order could not be created. reason 1: no tariff suits the order; 2: no driver is available.
 */
public final class OrderCreationError extends RuntimeException {
    public static final int NO_SUITABLE_TARIFFS = 1;
    public static final int NO_AVAILABLE_DRIVERS = 2;

    public final int reason;

    public OrderCreationError(int reason) {
        super("Order creation failed, reason " + reason);
        this.reason = reason;
    }
}
