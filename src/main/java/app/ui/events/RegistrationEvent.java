/*
 * Joins an action enum and data in an EnumAndValue subclass.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class RegistrationEvent extends EnumAndValue {


    public RegistrationEvent(Enum action, Object data) {
        super(action, data);
    }
}
