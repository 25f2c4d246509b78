/*
 * Pairs an enum action with a payload through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ScreenEvent extends EnumAndValue {
    public ScreenEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
