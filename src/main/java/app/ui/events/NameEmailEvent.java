/*
 * Wraps any action enum with its data by delegating to EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class NameEmailEvent extends EnumAndValue {


    public NameEmailEvent(Enum action, Object data) {
        super(action, data);
    }
}
