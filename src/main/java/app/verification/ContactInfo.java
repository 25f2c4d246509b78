package app.verification;

import app.payment6.ContactType;
import app.result.Outcome;

/**
 * A contact a code is sent to or a change is confirmed for: whether it is a phone number or an
 * e-mail address, and the number or address itself.
 */
public class ContactInfo implements Outcome {
    public final ContactType type;
    public final String value;

    public ContactInfo(String value, ContactType type) {
        this.type = type;
        this.value = value;
    }
}
