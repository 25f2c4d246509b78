package app.auth;

import app.messages.SendCodeStatus;
import app.nav.Navigator;
import app.payment6.DeliveryChannel;

/**
 * The sign-up screen's auth provider. MultiScreenProvider casts it from its second value and hands it
 * to the SignupPresenter as that screen's Navigator, so it is one kind of Navigator and carries
 * nothing more.
 */
public class AuthProvider extends Navigator {
    public AuthProvider(SendCodeStatus status, long target, int codeLength, long retryAt,
                        DeliveryChannel deliveryChannel) {
        super(status, target, codeLength, retryAt, deliveryChannel);
    }
}
