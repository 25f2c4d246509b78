/*
 * Wraps an action enum and a payload through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class DateEvent extends EnumAndValue {


    public DateEvent(Enum action, Object data) {
        super(action, data);
    }
}
