/*
 * Final wrapper whose constructor hands action and payload directly to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class JumpEvent extends EnumAndPayload {

    public JumpEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
