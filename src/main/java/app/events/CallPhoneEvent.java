/*
 * Two event constants: exit and calling a phone.
 */
package app.events;

public enum CallPhoneEvent {
    EXIT, CALL_PHONE
}
