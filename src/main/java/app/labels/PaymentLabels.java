package app.labels;

/**
 * Names of the payment ways as the order summary lists them: cash, card (several cards, or one
 * without a display name), terminal and wallet.
 */
public interface PaymentLabels {
    String getCashLabel();

    String getCardLabel();

    String getTerminalLabel();

    String getWalletLabel();
}
