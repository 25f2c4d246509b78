/*
 * Final EnumAndPayload subtype; its constructor only forwards action and payload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ShowEvent extends EnumAndPayload {

    public ShowEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
