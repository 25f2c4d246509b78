/*
 * Final EnumAndPayload subtype; its constructor forwards any enum action and payload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class NavigateEvent extends EnumAndPayload {

    public NavigateEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
