/*
 * Action kinds for the emergency phone form; ViewCommand pairs one of them with a payload.
 */
package app.ui.events;

public enum EmergencyPhoneAction {
    SET_SAVE_BUTTON_ENABLED,
    SET_EMERGENCY_PHONE_CODE,
    SET_EMERGENCY_NATIONAL_NUMBER,
    SET_EMERGENCY_HINT_NUMBER,
    ALLOW_EDIT_EMERGENCY_PHONE,
    SHOW_EMERGENCY_PHONE_ERROR,
    SHOW_PROGRESS
}
