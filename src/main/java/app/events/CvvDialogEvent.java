/*
 * Five event constants for the CVV dialog, from exit to closing.
 */
package app.events;

public enum CvvDialogEvent {
    EXIT, SET_CVV, CONFIRM, OPEN_LINK, CLOSE_DIALOG
}
