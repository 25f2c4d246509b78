/*
 * Five event constants for region choice and national number entry.
 */
package app.events;

public enum PhoneRegionEvent {
    EXIT, SELECT_REGION, NATIONAL_NUMBER_CHANGED, NATIONAL_NUMBER_FOCUSED, CONTINUE
}
