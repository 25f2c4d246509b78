/*
 * Two phone errors: invalid number and missing required number.
 */
package app.ui.events;

public enum PhoneError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER
}
