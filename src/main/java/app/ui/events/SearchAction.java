/*
 * Two search constants: search text and phone code list.
 */
package app.ui.events;

public enum SearchAction {
    SET_SEARCH_TEXT,
    SET_PHONE_CODES
}
