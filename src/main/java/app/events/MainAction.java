/*
 * Names the main screen's actions: exit, process the chosen operation, or show an available
 * update.
 */
package app.events;

public enum MainAction {

    EXIT,
    PROCESS_CHOSEN_OPERATION,
    AVAILABLE_SHOW_APP_UPDATE
}
