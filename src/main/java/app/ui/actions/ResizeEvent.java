/*
 * Final EnumAndPayload subtype with no extra state; both arguments go straight up.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ResizeEvent extends EnumAndPayload {

    public ResizeEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
