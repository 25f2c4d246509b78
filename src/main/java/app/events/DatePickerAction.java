/*
 * Names the three actions a date picker reports: cancel, date changed, done.
 */
package app.events;

public enum DatePickerAction {

CANCEL,
DATE_CHANGED,
DONE
}
