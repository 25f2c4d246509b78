/*
 * Final wrapper whose constructor hands action and payload to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ValidateEvent extends EnumAndPayload {

    public ValidateEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
