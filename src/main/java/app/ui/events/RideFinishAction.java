/*
 * Seven ride finish constants: payment status, rating, options, two dialogs, progress and an
 * error.
 */
package app.ui.events;

public enum RideFinishAction {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS,
    SHOW_THANK_YOU_DIALOG,
    SHOW_DRIVE_ME_HOME_DIALOG,
    SHOW_PROGRESS,
    SHOW_DRIVE_ME_HOME_ERROR
}
