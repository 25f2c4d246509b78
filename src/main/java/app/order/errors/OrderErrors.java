package app.order.errors;

/**
 * The order-creation errors (OrderCreationError, TimestampError). Handlers read {@link #code},
 * the index of this group of errors, before they handle one of them.
 */
public final class OrderErrors {
    public static final int code = 0;

    private OrderErrors() {
    }
}
