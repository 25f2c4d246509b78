package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a notification setting action with its payload; the payload type is unchecked.
 */
public final class ActionTypeResult extends EnumAndPayload {
    public ActionTypeResult(Enum action, Object payload) {
        super(action, payload);
    }
}
