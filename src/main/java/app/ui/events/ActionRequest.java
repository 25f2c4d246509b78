package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a status action with its payload; the payload type is unchecked.
 */
public final class ActionRequest extends EnumAndPayload {
    public ActionRequest(Enum action, Object payload) {
        super(action, payload);
    }
}
