package app.contact;

import app.payment6.ContactType;

/**
 * The contact being changed on the profile screen: its new value and whether it is a phone
 * number or an e-mail address. Both may be null before anything is edited.
 */
public final class ContactPair {
    public final String value;
    public final ContactType type;

    public ContactPair(String value, ContactType type) {
        this.value = value;
        this.type = type;
    }
}
