package app.orders;

/**
 * Receives an order once it is created or submitted from the confirmation screen.
 */
public interface OrderSink {
    void onOrderCreated(Object order);
}
