package app.data;

import app.messages.SendCodeStatus;
import channels.VerificationChannel;

/**
 * What came of asking the server to send a verification code: the server's status (SENT and
 * ALREADY_SENT go on to the code screen, NOT_REQUIRED needs no code) and the channel the code
 * travels by; a flash call is confirmed by the user before the code screen opens.
 */
public final class VerificationResult {
    public final SendCodeStatus status;
    public final VerificationChannel method;

    public VerificationResult(SendCodeStatus status, VerificationChannel method) {
        this.status = status;
        this.method = method;
    }
}
