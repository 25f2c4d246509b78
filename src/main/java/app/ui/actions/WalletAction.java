/*
 * Ten constants, EXIT at ordinal zero through CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG at nine.
 */
package app.ui.actions;

public enum WalletAction {
    EXIT,
    ABOUT,
    SELECT_WALLET,
    CREATE_WALLET,
    TOP_UP_WALLET,
    SELECT_MERCHANT,
    SHOW_MORE_MERCHANTS,
    SELECT_CURRENCY,
    SELECT_ACTION,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}
