/*
 * Pairs an action enum with data in an EnumAndValue subclass.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class PhoneCodeEvent extends EnumAndValue {


    public PhoneCodeEvent(Enum action, Object data) {
        super(action, data);
    }
}
