/*
 * Final EnumAndPayload subtype; its only code forwards action and payload to super.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ZoomEvent extends EnumAndPayload {

    public ZoomEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
