/*
 * Wraps an action enum and its data through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ProfileFieldEvent extends EnumAndValue {


    public ProfileFieldEvent(Enum action, Object data) {
        super(action, data);
    }
}
