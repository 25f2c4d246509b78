/*
 * Declares the three BookingResult constants, in ordinal order CONFIRMED, DRIVER_ALREADY_BOOKED,
 * DRIVER_UNAVAILABLE_FOR_OFFERS.
 */
package app.messages;

public enum BookingResult {
    CONFIRMED,
    DRIVER_ALREADY_BOOKED,
    DRIVER_UNAVAILABLE_FOR_OFFERS;

    BookingResult() {
    }
}
