package app.core3;

import analytics.EventParams;

import app.contact.ContactKind;

import java.util.function.Consumer;

/**
 * Writes the parameters of the country-code choice event: the chosen region, whose phone number
 * the picker edited and the screen the picker was opened from. Null values are left out.
 */
public final class PhoneCodeEvent implements Consumer {
    public final String regionCode;
    public final ContactKind contactKind;
    public final String source;

    public PhoneCodeEvent(String regionCode, ContactKind contactKind, String source) {
        this.regionCode = regionCode;
        this.contactKind = contactKind;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        EventParams params = (EventParams) o;
        params.putValue(this.regionCode, "region_code");
        params.putValue(this.contactKind, "contact_kind");
        params.putValue(this.source, "source");
    }
}
