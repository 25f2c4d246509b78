/*
 * Final EnumAndPayload subtype; action and payload pass through to super unchanged.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class QueryEvent extends EnumAndPayload {

    public QueryEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
