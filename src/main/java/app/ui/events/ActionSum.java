package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs an open-URL action with its payload; the payload type is unchecked.
 */
public final class ActionSum extends EnumAndPayload {
    public ActionSum(Enum action, Object payload) {
        super(action, payload);
    }
}
