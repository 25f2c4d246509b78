/*
 * Five event constants for choosing a payment account, value and CVV.
 */
package app.events;

public enum PaymentAccountEvent {
    EXIT, CHANGE_PAYMENT_ACCOUNT, CHANGE_VALUE, CONTINUE, SET_CVV
}
