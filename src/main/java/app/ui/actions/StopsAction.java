/*
 * Seven constants, EXIT at ordinal zero through STOPS_SWIPE_DEMO_SHOWN at six.
 */
package app.ui.actions;

public enum StopsAction {
    EXIT,
    ADD_STOP,
    EDIT_STOP,
    DELETE_STOP,
    SWAP_STOP,
    DONE,
    STOPS_SWIPE_DEMO_SHOWN
}
