package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a transaction action with its payload; the payload type is unchecked.
 */
public final class ActionResult extends EnumAndPayload {
    public ActionResult(Enum action, Object payload) {
        super(action, payload);
    }
}
