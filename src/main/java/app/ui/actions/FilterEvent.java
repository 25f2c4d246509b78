/*
 * Final EnumAndPayload subtype; constructor forwards its enum action and payload untouched.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class FilterEvent extends EnumAndPayload {

    public FilterEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
