package app.screendata;

import app.payment6.ContactType;
import app.verification.ContactInfo;

/**
 * The contact an identity-change code screen is opened for. ScreenFactory kind 0 passes it as the
 * ContactInfo of ChangeIdentityOtpScreen, so it is one kind of ContactInfo and carries nothing
 * more.
 */
public class ScreenData extends ContactInfo {

    public ScreenData(String value, ContactType type) {
        super(value, type);
    }
}
