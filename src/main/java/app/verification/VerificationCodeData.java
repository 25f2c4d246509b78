package app.verification;

import app.messages.SendCodeStatus;
import app.payment6.DeliveryChannel;

/**
 * What the server said when it sent a verification code: whether it was sent now or before, the
 * time the code screen shows for an already sent code, the code length (0 when not given), the
 * time a new code may be asked for, and the channel the code travels by.
 */
public class VerificationCodeData {
    public final SendCodeStatus status;
    public final long target;
    public final int codeLength;
    public final long retryAt;
    public final DeliveryChannel deliveryChannel;

    public VerificationCodeData(SendCodeStatus status, long target, int codeLength, long retryAt,
                                DeliveryChannel deliveryChannel) {
        this.status = status;
        this.target = target;
        this.codeLength = codeLength;
        this.retryAt = retryAt;
        this.deliveryChannel = deliveryChannel;
    }
}
