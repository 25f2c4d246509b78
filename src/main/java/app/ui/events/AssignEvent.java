package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs an account event with its payload; the payload type is unchecked.
 */
public final class AssignEvent extends EnumAndPayload {
    public AssignEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
