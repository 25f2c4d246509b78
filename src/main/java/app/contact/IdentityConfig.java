package app.contact;

import app.messages.SendCodeStatus;
import app.payment6.DeliveryChannel;
import app.verification.VerificationCodeData;

/**
 * The code-sending data of an identity change: ChangeIdentityOtpScreen takes it and hands it on
 * as the VerificationCodeData of its code screen, so it is one kind of VerificationCodeData and
 * carries nothing more.
 */
public class IdentityConfig extends VerificationCodeData {
    public IdentityConfig(SendCodeStatus status, long target, int codeLength, long retryAt,
                          DeliveryChannel deliveryChannel) {
        super(status, target, codeLength, retryAt, deliveryChannel);
    }
}
