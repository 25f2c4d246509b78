/*
 * Final EnumAndPayload subtype whose constructor passes both arguments straight to super.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class TapEvent extends EnumAndPayload {

    public TapEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
