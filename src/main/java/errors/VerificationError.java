package errors;

/**
 * A verification error the phone verification screen is sent with SHOW_VERIFICATION_ERROR, named
 * by its number only (PhoneVerificationHandler sends 9, 13 and 15 for the server's answers, 11 for
 * a RequestException and 10 for any other failure; ViewActionRunnable sends 1).
 */
public final class VerificationError {
    public final int kind;

    public VerificationError(int kind) {
        this.kind = kind;
    }
}
