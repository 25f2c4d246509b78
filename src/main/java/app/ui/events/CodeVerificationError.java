/*
 * Three reasons a code can fail verification: mismatch, missing, expired.
 */
package app.ui.events;

public enum CodeVerificationError {
    CODE_DOES_NOT_MATCH,
    CODE_NOT_FOUND,
    CODE_IS_EXPIRED
}
