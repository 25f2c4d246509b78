package app.ui.events;

/**
 * values() returns a one-element array holding SHOW_TRANSACTION.
 */
public enum TransactionAction {
    SHOW_TRANSACTION
}
