package app.device;

/**
 * What the Google Play services check found: usable, missing or outdated in a way the user can
 * fix, or unusable.
 */
public enum AvailabilityStatus {
    AVAILABLE,
    ERROR_USER_RESOLVABLE,
    ERROR
}
