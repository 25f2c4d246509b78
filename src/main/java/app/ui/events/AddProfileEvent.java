package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a filter action with its payload; the payload type is unchecked.
 */
public final class AddProfileEvent extends EnumAndPayload {
    public AddProfileEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
