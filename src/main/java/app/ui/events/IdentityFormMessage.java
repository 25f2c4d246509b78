package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * A message of the identity form: an AccountAction constant with its payload, typed only as
 * Object. The form view model switches on the action's ordinal and reads the payload.
 */
public final class IdentityFormMessage extends EnumAndValue {
    public IdentityFormMessage(Enum value, Object payload) {
        super(value, payload);
    }
}
