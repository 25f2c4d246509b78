/*
 * Single exit event constant for the trip flow, with no payload.
 */
package app.events;

public enum TripExitEvent {
    EXIT
}
