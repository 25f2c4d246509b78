/*
 * Eight constants, EXIT at ordinal zero through HANDLE_ORDER_CANCELLATION at seven.
 */
package app.ui.actions;

public enum OrderMenuAction {
    EXIT,
    CANCEL_ORDER,
    DELETE_ORDER,
    REPORT_PROBLEM,
    CALL_TO_COMPANY,
    MESSAGE_DRIVER,
    REMOVE_RECENT_ORDER,
    HANDLE_ORDER_CANCELLATION
}
