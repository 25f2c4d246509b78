package triptotal;

/**
 * What the trip total screen is told to change; each comes with its own payload.
 */
public enum TripTotalAction {
    SET_TITLE,
    SET_PAYMENT_TYPE,
    SHOW_PAYABLE,
    SHOW_PAYMENTS,
    SHOW_COST_POSITIVE,
    SHOW_PAYMENT_PROCESSING,
    SHOW_PAYMENT_ERROR,
    HIDE_PAYMENT_BUTTONS,
    SHOW_CARD_CVV_INPUT,
    SHOW_APPLE_PAY_AVAILABLE,
    SHOW_SOS_BUTTON
}
