/*
 * Enumerates twelve payment screen commands, from showing payable state and errors to hiding
 * payment buttons.
 */
package app.order.ui;

public enum PaymentAction {
    SHOW_PAYABLE,
    SHOW_PAYMENTS,
    SHOW_SOS_BUTTON,
    SET_PAYMENT_TYPE,
    SHOW_PAYMENT_PROCESSING,
    SHOW_PAYMENT_ERROR,
    ENABLE_CUSTOM_PAYMENTS,
    SHOW_CARD_CVV_INPUT,
    SHOW_APPLE_PAY_AVAILABLE,
    SHOW_COST_POSITIVE,
    SET_TITLE,
    HIDE_PAYMENT_BUTTONS
}
