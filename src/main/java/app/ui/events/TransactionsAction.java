/*
 * Three transactions constants: progress, filter and list display.
 */
package app.ui.events;

public enum TransactionsAction {
    SHOW_PROGRESS,
    SET_FILTER,
    SHOW_TRANSACTIONS
}
