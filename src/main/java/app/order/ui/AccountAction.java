package app.order.ui;

/**
 * The enum key ActionFactory kind 23 pairs with a value in an ArgsEvent.
 */
public enum AccountAction {
}
