/*
 * Action kinds for setting the main and secondary numbers and starting a timer.
 */
package app.ui.events;

public enum NumberAction {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}
