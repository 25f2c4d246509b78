/*
 * Final EnumAndPayload subtype whose only code forwards action and payload to super.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class HideEvent extends EnumAndPayload {

    public HideEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
