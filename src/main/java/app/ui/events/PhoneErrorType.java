/*
 * Two phone error kinds: a common one and invalid number.
 */
package app.ui.events;

public enum PhoneErrorType {
    COMMON,
    INVALID_PHONE_NUMBER
}
