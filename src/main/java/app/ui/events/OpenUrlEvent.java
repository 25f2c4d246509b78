/*
 * Pairs an enum action with a payload by passing both to EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class OpenUrlEvent extends EnumAndValue {
    public OpenUrlEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
