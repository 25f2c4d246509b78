package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * Pairs an identity form action constant with its payload; the payload type is unchecked.
 */
public final class IdentityFormMessage extends EnumAndValue {
    public IdentityFormMessage(Enum value, Object payload) {
        super(value, payload);
    }
}
