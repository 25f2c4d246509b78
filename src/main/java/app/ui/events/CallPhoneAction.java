package app.ui.events;

/**
 * Emergency call screen keys: the main and the secondary number, and the countdown start.
 */
public enum CallPhoneAction {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}
