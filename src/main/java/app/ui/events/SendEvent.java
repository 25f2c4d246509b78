/*
 * Wraps an action enum and a data value using EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class SendEvent extends EnumAndValue {


    public SendEvent(Enum action, Object data) {
        super(action, data);
    }
}
