package app.nav;

import app.payment6.ContactType;
import app.verification.ContactInfo;

/**
 * The contact a sign-up code is requested for: MobileAuthController builds it from the typed phone
 * number (or null when the number cannot be parsed) with ContactType.PHONE and hands it to
 * VerificationService.requestCode; SignupPresenter passes it on as its base's ContactInfo. It adds
 * nothing to ContactInfo: callers read the type and the number through it.
 */
public class ContactRequest extends ContactInfo {

    public ContactRequest(String value, ContactType type) {
        super(value, type);
    }
}
