/*
 * Five event constants for entering, checking and saving an emergency contact.
 */
package app.events;

public enum EmergencyContactEvent {
    EMERGENCY_PHONE_INPUT_COMPLETED, EXIT, SAVE, EMERGENCY_NATIONAL_NUMBER_CHANGED, SELECT_EMERGENCY_REGION
}
