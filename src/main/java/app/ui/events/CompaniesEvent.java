/*
 * Forwards an action enum and its data to the EnumAndValue constructor.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class CompaniesEvent extends EnumAndValue {


    public CompaniesEvent(Enum action, Object data) {
        super(action, data);
    }
}
