package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a notes action with its payload; the payload type is unchecked.
 */
public final class ActivityResult extends EnumAndPayload {
    public ActivityResult(Enum action, Object payload) {
        super(action, payload);
    }
}
