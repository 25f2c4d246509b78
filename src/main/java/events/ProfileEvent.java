package events;

import enumvalue.wrapper.EnumAndValue;

/**
 * An effect AccountPresenter is handed: a ProfileAction code, which the presenter handles by its
 * ordinal, with its payload. The presenter casts the effect to this type and reads both.
 */
public final class ProfileEvent extends EnumAndValue {

    public ProfileEvent(Enum code, Object payload) {
        super(code, payload);
    }
}
