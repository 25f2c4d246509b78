package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs an account event's code with a payload: the event's code is the action; the payload type
 * is unchecked.
 */
public final class AssignEvent extends EnumAndPayload {
    public AssignEvent(AccountEvent event, Object payload) {
        super(event.code, payload);
    }
}
