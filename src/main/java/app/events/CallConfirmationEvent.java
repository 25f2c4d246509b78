/*
 * Single event constant for confirming a call, with no payload.
 */
package app.events;

public enum CallConfirmationEvent {
    CONFIRM_CALL
}
