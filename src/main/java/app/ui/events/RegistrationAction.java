/*
 * Ten registration constants: progress, phone input, web page, input enabling, code request and
 * four error or warning displays.
 */
package app.ui.events;

public enum RegistrationAction {
    SHOW_PROGRESS,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SHOW_WEB_PAGE,
    ENABLE_INPUTS,
    ENABLE_REQUEST_CODE,
    SHOW_PHONE_NUMBER_ERROR,
    SHOW_TERMS_AND_CONDITIONS_ERROR,
    SHOW_CALL_WARNING,
    SHOW_VERIFICATION_ERROR
}
