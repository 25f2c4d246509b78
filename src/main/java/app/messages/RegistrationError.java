/*
 * Pairs each registration failure with a fixed integer code; the codes skip 6, and SERVER_ERROR
 * uses 500.
 */
package app.messages;

public enum RegistrationError {
    NO_REGISTRATION(1),
    ALREADY_REGISTERED(2),
    AUTH_ACCESS_DENIED(3),
    PUBLIC_REGISTRATION_IS_NOT_ALLOWED(4),
    PROFILE_ACCESS_DENIED(5),
    REDIRECT_TO_ANOTHER_APP(7),
    SERVER_ERROR(500);

    public final int code;

    private RegistrationError(int code) {
        this.code = code;
    }

}
