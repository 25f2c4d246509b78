package app.screendata;

import app.contact.IdentityConfig;
import app.messages.SendCodeStatus;
import app.payment6.DeliveryChannel;

/**
 * The code-sending data an identity-change code screen is opened with. ScreenFactory kind 0
 * passes it as the IdentityConfig of ChangeIdentityOtpScreen, so it is one kind of IdentityConfig
 * and carries nothing more.
 */
public class ScreenInfo extends IdentityConfig {

    public ScreenInfo(SendCodeStatus status, long target, int codeLength, long retryAt,
                      DeliveryChannel deliveryChannel) {
        super(status, target, codeLength, retryAt, deliveryChannel);
    }
}
