/*
 * Final EnumAndPayload subtype; action and payload are forwarded with no checks.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ToggleEvent extends EnumAndPayload {

    public ToggleEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
