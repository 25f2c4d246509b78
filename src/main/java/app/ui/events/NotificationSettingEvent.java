/*
 * Pairs an enum action with a payload by handing both to EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class NotificationSettingEvent extends EnumAndValue {
    public NotificationSettingEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
