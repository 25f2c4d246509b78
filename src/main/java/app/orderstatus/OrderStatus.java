package app.orderstatus;

/**
 * An order status of the status controller's orders: CustomerMainScreen casts each one to it
 * and adds it to the controller.
 */
public interface OrderStatus {
}
