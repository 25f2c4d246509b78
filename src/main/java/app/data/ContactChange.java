package app.data;

import app.payment6.ContactType;

/**
 * The contact the user is changing on the profile screen, by type: a PHONE change is reported as
 * change_number, any other type as change_email, once its verification has gone through.
 */
public final class ContactChange {
    public final ContactType type;

    public ContactChange(ContactType type) {
        this.type = type;
    }
}
