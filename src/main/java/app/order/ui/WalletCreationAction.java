/*
 * Enumerates wallet creation commands: allow activation, progress, creation error and top-up
 * error.
 */
package app.order.ui;

public enum WalletCreationAction {
    ALLOW_ACTIVATE,
    SHOW_PROGRESS,
    NOTIFY_ERROR_ON_CREATE_WALLET,
    SHOW_ERROR_ON_TOP_UP
}
