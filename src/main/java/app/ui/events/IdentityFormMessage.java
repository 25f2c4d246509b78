package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * The identity form's message as FormViewModel's handleEvent takes it in mode 0, holding it as an
 * EnumAndValue: an AccountAction with its payload,
 * a Region, String, DocumentType, PhoneValidationError or Boolean depending on the action.
 */
public final class IdentityFormMessage extends EnumAndValue {
    public IdentityFormMessage(Enum code, Object payload) {
        super(code, payload);
    }
}
