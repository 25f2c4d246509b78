/*
 * Three name and email error constants: name required, and email required or invalid.
 */
package app.ui.events;

public enum NameEmailError {
    REQUIRED_NAME,
    REQUIRED_EMAIL,
    INVALID_EMAIL
}
