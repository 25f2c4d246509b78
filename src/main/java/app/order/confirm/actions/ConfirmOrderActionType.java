package app.order.confirm.actions;

/**
 * The user actions of the order confirmation screen. ConfirmOrderController.onAction switches on
 * the ordinals, so the order of the constants is the order of its cases: 0 goes back, 1 opens the
 * order's details, 2 confirms (asking for a stop point first where the pickup offers some), 3
 * cancels the driver request, 4 changes the contact phone, 5 closes the screen, 6 creates the
 * order, 7 picks a payment option by position, 8 hands in a permission result, 9 takes the chosen
 * stop point as pickup and 10 refreshes the price.
 */
public enum ConfirmOrderActionType {
    BACK,
    EDIT_ORDER,
    CONFIRM,
    CANCEL_DRIVER_REQUEST,
    CHANGE_PHONE,
    CLOSE,
    CREATE_ORDER,
    SELECT_PAYMENT_OPTION,
    PERMISSION_RESULT,
    SELECT_STOP_POINT,
    UPDATE_PRICE
}
