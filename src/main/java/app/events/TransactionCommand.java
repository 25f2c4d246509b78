package app.events;

/**
 * What the transaction details screen tells its view: show the transaction it carries.
 */
public enum TransactionCommand {
    SHOW_TRANSACTION
}
