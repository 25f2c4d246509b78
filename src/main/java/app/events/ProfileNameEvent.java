/*
 * Six event constants for name and email change, focus, and continue.
 */
package app.events;

public enum ProfileNameEvent {
    EXIT, NAME_CHANGED, NAME_FOCUSED, EMAIL_CHANGED, EMAIL_FOCUSED, CONTINUE
}
