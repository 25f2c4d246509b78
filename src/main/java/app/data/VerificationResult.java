package app.data;

import app.messages.SendCodeStatus;
import app.domain.VerificationMethod;

/**
 * What came of asking the server to send a verification code: the server's status (SENT and
 * ALREADY_SENT go on to the code screen, NOT_REQUIRED needs no code) and the method the code
 * travels by (a VerificationMethod, as the code request step reads it); a flash call is
 * confirmed by the user before the code screen opens.
 */
public final class VerificationResult {
    public final SendCodeStatus status;
    public final VerificationMethod method;

    public VerificationResult(SendCodeStatus status, VerificationMethod method) {
        this.status = status;
        this.method = method;
    }
}
