package app.events;

import app.ui.events.FilterEvent;
import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a filter event's code with a payload: the event's code is the action.
 */
public final class AmountEvent extends EnumAndPayload {
    public AmountEvent(FilterEvent event, Object payload) {
        super(event.code, payload);
    }
}
