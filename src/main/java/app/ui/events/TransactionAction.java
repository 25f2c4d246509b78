package app.ui.events;

/**
 * Actions of the transaction details view: SHOW_TRANSACTION, and EXIT, on which
 * TransactionDetailsScreen finishes.
 */
public enum TransactionAction {
    SHOW_TRANSACTION,
    EXIT
}
