/*
 * Couples an action enum with a data value through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class HomeEvent extends EnumAndValue {


    public HomeEvent(Enum action, Object data) {
        super(action, data);
    }
}
