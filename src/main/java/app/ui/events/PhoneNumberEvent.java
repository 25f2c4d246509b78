package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * Pairs a phone number action constant with its payload; the payload type is unchecked.
 */
public final class PhoneNumberEvent extends EnumAndValue {
    public PhoneNumberEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
