package app.availability;

/**
 * Whether a service, payment option or coupon can be used; UNKNOWN until it is known. The screens
 * show the extra settings for every value but UNKNOWN and AVAILABLE.
 */
public enum Availability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
