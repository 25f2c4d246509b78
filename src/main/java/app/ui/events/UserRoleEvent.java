/*
 * Combines an action enum and data through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class UserRoleEvent extends EnumAndValue {


    public UserRoleEvent(Enum action, Object data) {
        super(action, data);
    }
}
