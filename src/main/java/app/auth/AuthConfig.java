package app.auth;

import app.nav.ContactRequest;
import app.payment6.ContactType;

/**
 * The sign-up screen's contact. MultiScreenProvider casts it from its third value and hands it to
 * the SignupPresenter as that screen's ContactRequest, so it is one kind of ContactRequest and
 * carries nothing more.
 */
public class AuthConfig extends ContactRequest {
    public AuthConfig(String value, ContactType type) {
        super(value, type);
    }
}
