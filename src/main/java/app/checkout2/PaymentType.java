package app.checkout2;

/**
 * The kind of a payment row on the checkout screen; PaymentMethodPresenter picks the row's
 * layout and binding by it. The payment type picker titles a type by its ordinal: cash, card,
 * wallet, corporate account, terminal.
 */
public enum PaymentType {
    CASH,
    CREDIT_CARD,
    WALLET,
    CORPORATE_ACCOUNT,
    TERMINAL,
    CREDIT_CARD_EMPTY,
    APPLE_PAY
}
