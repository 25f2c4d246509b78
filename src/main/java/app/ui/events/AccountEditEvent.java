/*
 * Pairs an action enum with any data object through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class AccountEditEvent extends EnumAndValue {


    public AccountEditEvent(Enum action, Object data) {
        super(action, data);
    }
}
