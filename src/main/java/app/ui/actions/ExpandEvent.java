/*
 * Final EnumAndPayload subtype adding no fields; both arguments go straight to super.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ExpandEvent extends EnumAndPayload {

    public ExpandEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
