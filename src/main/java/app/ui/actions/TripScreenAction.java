/*
 * Thirteen constants; EXIT is not first but at ordinal nine, after SOS.
 */
package app.ui.actions;

public enum TripScreenAction {
    MAKE_CALL,
    SEND_MESSAGE,
    CHANGE_TIPS,
    SET_TIPS,
    ADD_CARD,
    DO_TRIP_OPERATION,
    CANCEL_TRIP,
    CANCEL_CONFIRMED,
    SOS,
    EXIT,
    RECREATE_ORDER,
    HANDLE_ORDER_CANCELLATION,
    ENABLE_PUSH_NOTIFICATIONS
}
