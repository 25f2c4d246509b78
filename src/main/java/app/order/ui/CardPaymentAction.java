/*
 * Enumerates three card payment commands: allow adding cards, payments, progress.
 */
package app.order.ui;

public enum CardPaymentAction {
    ALLOW_ADD_CARD,
    SHOW_PAYMENTS,
    SHOW_PROGRESS
}
