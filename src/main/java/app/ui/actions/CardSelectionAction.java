/*
 * Six constants, EXIT first at ordinal zero, SELECT_PAYMENT_METHOD last at five.
 */
package app.ui.actions;

public enum CardSelectionAction {
    EXIT,
    DONE,
    ADD_CARD,
    STORE_SELECTED_CARD,
    SELECT_STORED_CARD,
    SELECT_PAYMENT_METHOD
}
