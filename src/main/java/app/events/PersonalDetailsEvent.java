/*
 * Eleven event constants for field changes, focus, region choice and continuing.
 */
package app.events;

public enum PersonalDetailsEvent {
    EXIT, SELECT_REGION, NATIONAL_NUMBER_CHANGED, NATIONAL_NUMBER_FOCUSED, NAME_CHANGED, NAME_FOCUSED, SURNAME_CHANGED, SURNAME_FOCUSED, EMAIL_CHANGED, EMAIL_FOCUSED, CONTINUE
}
