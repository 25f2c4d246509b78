package app.order.ui;

/**
 * Wallet screen commands, ordinals 0 to 9, and SHOW_PROGRESS (ordinal 10), with which the trips
 * presenter's ProgressResetTask hides its progress indicator.
 */
public enum WalletAction {
    SET_BACK_AS_CROSS,
    SET_WALLETS,
    SET_ACTIONS,
    REQUEST_MERCHANT,
    REQUEST_CURRENCY,
    SELECT_WALLET,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_PAYMENT_ERROR,
    SHOW_PAYMENT_SUCCESS,
    SHOW_PROGRESS
}
