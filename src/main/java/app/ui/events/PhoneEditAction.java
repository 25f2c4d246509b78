/*
 * Six phone edit constants: title, phone code, national number, progress and two errors.
 */
package app.ui.events;

public enum PhoneEditAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
