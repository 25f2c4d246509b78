package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a choice action with its payload; the payload type is unchecked.
 */
public final class ChoiceEvent extends EnumAndPayload {
    public ChoiceEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
