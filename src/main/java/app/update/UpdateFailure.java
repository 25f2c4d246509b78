/*
 * Three outcome constants: user cancellation, updating in background, updated in foreground.
 */
package app.update;

public enum UpdateFailure {
    USER_CANCELED,
    UPDATING_BACKGROUND,
    UPDATED_FOREGROUND,
}
