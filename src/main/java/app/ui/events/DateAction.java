/*
 * Two date constants: one for bounds and one for a date.
 */
package app.ui.events;

public enum DateAction {
    SET_DATE_BOUNDS,
    SET_DATE
}
