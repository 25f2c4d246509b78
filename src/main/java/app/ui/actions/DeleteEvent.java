/*
 * Final EnumAndPayload subtype; its constructor only forwards the action and payload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class DeleteEvent extends EnumAndPayload {

    public DeleteEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
