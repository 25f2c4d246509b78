package triptotal;

/**
 * The trip total screen's title: payment due, completed or rejected.
 */
public enum TripTotalTitle {
    PAYMENT,
    PAYMENT_COMPLETED,
    PAYMENT_REJECTED
}
