package domain;

/**
 * Why a booking failed, as the ticket screen receives it with its error update: the screen picks
 * the dialog by the error's ordinal (one general case and the range 20 to 25 with texts of their
 * own) and shows any other error by its name. No code names a constant yet; the code that
 * reports a failure brings its constant with it.
 */
public enum BookingError {
}
