/*
 * Final EnumAndPayload subtype passing any enum action and Object payload upward unchanged.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ConfirmEvent extends EnumAndPayload {

    public ConfirmEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
