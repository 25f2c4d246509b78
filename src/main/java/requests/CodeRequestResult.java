package requests;

import channels.VerificationChannel;

/**
 * The answer to a verification code request: the channel the code is sent over. The phone
 * verification handler tracks an SMS request or a flash call request by it, and a flash call first
 * waits for the user to confirm the call warning.
 */
public final class CodeRequestResult {
    public final VerificationChannel channel;

    public CodeRequestResult(VerificationChannel channel) {
        this.channel = channel;
    }
}
