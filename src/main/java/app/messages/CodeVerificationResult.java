/*
 * Verification outcomes, each with a fixed numeric code; code 2 is unused and SERVER_ERROR jumps
 * to 500, so map by code, not by ordinal.
 */
package app.messages;

public enum CodeVerificationResult {
    OK(0),
    INVALID_TOKEN(1),
    ACCESS_DENIED(3),
    CODE_DOES_NOT_MATCH(4),
    CODE_IS_EXPIRED(5),
    TOO_MANY_ATTEMPTS(6),
    CODE_NOT_FOUND(7),
    INVALID_IDENTITY(8),
    NO_AVAILABLE_PROFILES(9),
    SERVER_ERROR(500);

    public final int code;

    CodeVerificationResult(int n) {
        this.code = n;
    }
}
