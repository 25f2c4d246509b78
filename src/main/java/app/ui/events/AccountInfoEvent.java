/*
 * Wraps an action enum and a data value in an EnumAndValue subclass.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class AccountInfoEvent extends EnumAndValue {


    public AccountInfoEvent(Enum action, Object data) {
        super(action, data);
    }
}
