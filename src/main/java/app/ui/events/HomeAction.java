/*
 * Eleven home screen constants covering texts, progress, operations, time, images, dialogs and
 * location alerts.
 */
package app.ui.events;

public enum HomeAction {
    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    UPDATE_TIME,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_DEMO_IMAGE,
    SHOW_PROD_IMAGE,
    SHOW_DIALOG,
    SHOW_LOCATION_PERMISSION_INFO_DIALOG,
    SHOW_LOCATION_ALERT,
    DISMISS_LOCATION_ALERT
}
