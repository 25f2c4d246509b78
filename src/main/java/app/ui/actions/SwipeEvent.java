/*
 * Final wrapper handing its raw Enum action and payload to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class SwipeEvent extends EnumAndPayload {

    public SwipeEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
