/*
 * Three event constants: search text changed, phone code selected, exit.
 */
package app.events;

public enum PhoneCodeSearchEvent {
    SEARCH_TEXT_CHANGED, PHONE_CODE_SELECTED, EXIT
}
