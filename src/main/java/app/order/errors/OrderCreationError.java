package app.order.errors;

/**
 * An order could not be created. reason 1: no tariff suits the order; 2: no driver is available.
 */
public final class OrderCreationError extends RuntimeException {
    public final int reason;

    public OrderCreationError(int reason) {
        super("Order creation failed, reason " + reason);
        this.reason = reason;
    }
}
