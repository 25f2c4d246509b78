package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs an image action with its payload; the payload type is unchecked.
 */
public final class ActionSheet extends EnumAndPayload {
    public ActionSheet(Enum action, Object payload) {
        super(action, payload);
    }
}
