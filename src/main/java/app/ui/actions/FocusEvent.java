/*
 * Final wrapper over EnumAndPayload, passing action and payload on without checks.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class FocusEvent extends EnumAndPayload {

    public FocusEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
