/*
 * Final wrapper whose sole constructor forwards action and payload to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class ReplyEvent extends EnumAndPayload {

    public ReplyEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
