/*
 * Pairs an action enum with data through the EnumAndValue parent.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class TransactionEvent extends EnumAndValue {


    public TransactionEvent(Enum action, Object data) {
        super(action, data);
    }
}
