/*
 * Four field error constants: phone invalid or required, email invalid or required.
 */
package app.ui.events;

public enum FieldError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}
