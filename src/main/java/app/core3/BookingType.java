package app.core3;

/**
 * How a ride is booked: for now, or ahead of time. Each kind has its own ringtone.
 */
public enum BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING
}
