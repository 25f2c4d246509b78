/*
 * Pairs an enum action with a payload through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ActionTypeEvent extends EnumAndValue {
    public ActionTypeEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
