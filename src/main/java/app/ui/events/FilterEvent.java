/*
 * Filter event carrying an action enum and data through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class FilterEvent extends EnumAndValue {


    public FilterEvent(Enum action, Object data) {
        super(action, data);
    }
}
