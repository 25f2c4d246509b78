/*
 * Six profile name constants: title, name, email, progress and two errors.
 */
package app.ui.events;

public enum ProfileNameAction {
    SET_TITLE,
    SET_NAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
