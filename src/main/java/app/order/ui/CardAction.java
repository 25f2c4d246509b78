package app.order.ui;

/**
 * The card actions that a wallet event pairs with their payload. No caller names a constant.
 */
public enum CardAction {
}
