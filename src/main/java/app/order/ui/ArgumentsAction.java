package app.order.ui;

/**
 * The enum key ActionFactory kind 28 pairs with a value in a ButtonSum.
 */
public enum ArgumentsAction {
}
