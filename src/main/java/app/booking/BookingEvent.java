package app.booking;

import enumvalue.wrapper.EnumAndPayload;

/**
 * A BookingAction from the pickup time view with its payload.
 */
public final class BookingEvent extends EnumAndPayload {

    public BookingEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
