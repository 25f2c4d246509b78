/*
 * Seven event constants for rating a trip, commenting and finishing.
 */
package app.events;

public enum TripRatingEvent {
    EXIT, SHOW_TRIP_DETAILS, RATE, CHOOSE_IMPROVE_OPTION, COMMENT_CHANGED, DONE, SWITCH_OFF_DRIVE_ME_HOME
}
