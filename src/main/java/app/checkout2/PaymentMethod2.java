/*
 * Enumerates the supported payment method kinds as plain constants with no fields or behaviour.
 */
package app.checkout2;

public enum PaymentMethod2 {
    CREDIT_CARD,
    CREDIT_CARD_EMPTY,
    WALLET,
    TERMINAL,
    CASH,
    CORPORATE_ACCOUNT,
    APPLE_PAY
}
