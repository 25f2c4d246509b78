/*
 * Just two constants, EXIT at ordinal zero and ADD_TO_CALENDAR at one.
 */
package app.ui.actions;

public enum CalendarAction {
    EXIT,
    ADD_TO_CALENDAR
}
