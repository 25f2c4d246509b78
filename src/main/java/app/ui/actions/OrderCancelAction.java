/*
 * Seven constants; three CANCEL_ORDER_WITH variants sit at ordinals one to three, after EXIT.
 */
package app.ui.actions;

public enum OrderCancelAction {
    EXIT,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_TEXT,
    CANCEL_ORDER_WITH_CONFIRMED_FEE,
    HANDLE_ORDER_CANCELLATION,
    CALL_TO_COMPANY,
    MAIL_TO_COMPANY
}
