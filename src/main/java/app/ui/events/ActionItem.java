package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a payment action with its payload; the payload type is unchecked.
 */
public final class ActionItem extends EnumAndPayload {
    public ActionItem(Enum action, Object payload) {
        super(action, payload);
    }
}
