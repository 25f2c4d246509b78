/*
 * Wraps an action enum with data by calling the EnumAndValue constructor.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class TransactionsEvent extends EnumAndValue {


    public TransactionsEvent(Enum action, Object data) {
        super(action, data);
    }
}
