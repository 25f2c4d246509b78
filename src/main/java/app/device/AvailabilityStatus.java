package app.device;

/**
 * What the device services check found: usable, missing or outdated in a way the user can
 * fix, or unusable.
 */
public enum AvailabilityStatus {
    AVAILABLE,
    ERROR_USER_RESOLVABLE,
    ERROR
}
