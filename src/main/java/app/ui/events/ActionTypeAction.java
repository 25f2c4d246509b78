/*
 * Action kinds for action type, enabling, timer, code and payment type.
 */
package app.ui.events;

public enum ActionTypeAction {
    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE
}
