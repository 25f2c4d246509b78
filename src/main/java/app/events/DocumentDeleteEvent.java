/*
 * Three event constants: exit, confirm delete, check verification code.
 */
package app.events;

public enum DocumentDeleteEvent {
    EXIT, CONFIRM_DELETE, CHECK_VERIFICATION_CODE
}
