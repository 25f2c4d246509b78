/*
 * Three kinds of authorization failure, with no codes attached.
 */
package app.payment6;

public enum AuthorizationError {
    AUTHORIZATION_FAILURE,
    PERMISSION_FAILURE,
    INVALID_SIGNATURE
}
