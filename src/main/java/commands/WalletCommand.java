package commands;

/**
 * The events CustomerWalletPresenter sends to the wallet view: show the back button as a cross
 * (Boolean), show the payment-processing dialog (the currency) and hide it again (no data), and
 * ask for a merchant from the offered ones (ItemsSelection).
 */
public enum WalletCommand {
    SET_BACK_AS_CROSS,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    REQUEST_MERCHANT
}
