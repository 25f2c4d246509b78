/*
 * Carries a trip event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class TripEvent extends EnumAndPayload {

    public TripEvent(Enum e, Object data) {
        super(e, data);
    }
}
