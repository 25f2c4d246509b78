/*
 * Final EnumAndPayload subtype forwarding its enum action and payload unchanged.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class UpdateEvent extends EnumAndPayload {

    public UpdateEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
