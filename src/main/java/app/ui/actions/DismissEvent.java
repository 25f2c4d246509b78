/*
 * Final wrapper handing a raw Enum action and Object payload to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class DismissEvent extends EnumAndPayload {

    public DismissEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
