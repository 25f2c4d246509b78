package app.order.ui;

/**
 * The enum key ActionFactory kind 12 pairs with a value in an AddEvent.
 */
public enum CheckoutAction {
}
