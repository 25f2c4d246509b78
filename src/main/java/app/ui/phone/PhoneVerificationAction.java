package app.ui.phone;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a phone verification event constant with its payload; the payload type is unchecked.
 */
public final class PhoneVerificationAction extends EnumAndPayload {
    public PhoneVerificationAction(Enum action, Object payload) {
        super(action, payload);
    }
}
