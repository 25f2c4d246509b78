/*
 * Final EnumAndPayload subtype handing its enum action and payload to super.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class PickEvent extends EnumAndPayload {

    public PickEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
