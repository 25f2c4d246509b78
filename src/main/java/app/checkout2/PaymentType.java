package app.checkout2;

/**
 * The kind of a payment row on the checkout screen; PaymentMethodPresenter picks the row's
 * layout and binding by it.
 */
public enum PaymentType {
    CREDIT_CARD,
    CREDIT_CARD_EMPTY,
    CASH,
    TERMINAL,
    WALLET,
    CORPORATE_ACCOUNT,
    APPLE_PAY
}
