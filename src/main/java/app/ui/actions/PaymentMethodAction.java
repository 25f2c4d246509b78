/*
 * Six constants, SELECT_PAYMENT_TYPE at ordinal zero; this enum has no EXIT.
 */
package app.ui.actions;

public enum PaymentMethodAction {
    SELECT_PAYMENT_TYPE,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    TRIP_DETAILS,
    SOS,
    MAKE_PAYMENT_WITH_CVV
}
