/*
 * Six profile field errors covering phone, name, surname and email input.
 */
package app.ui.events;

public enum ProfileFieldError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
