package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a top-up action with its payload; the payload type is unchecked.
 */
public final class ActionReceipt extends EnumAndPayload {
    public ActionReceipt(Enum action, Object payload) {
        super(action, payload);
    }
}
