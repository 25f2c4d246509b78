package app.nav;

import app.messages.SendCodeStatus;
import app.payment6.DeliveryChannel;
import app.verification.VerificationCodeData;

/**
 * The code-sending data a sign-up code screen starts with: SignupPresenter takes it and hands it on
 * as the VerificationCodeData of its base, so it is one kind of VerificationCodeData and carries
 * nothing more.
 */
public class Navigator extends VerificationCodeData {
    public Navigator(SendCodeStatus status, long target, int codeLength, long retryAt,
                     DeliveryChannel deliveryChannel) {
        super(status, target, codeLength, retryAt, deliveryChannel);
    }
}
