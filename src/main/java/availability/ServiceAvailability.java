package availability;

/**
 * Whether the service reaches a point: UNKNOWN while the region is not known, NOT_AVAILABLE
 * outside it, AVAILABLE_ONLY_THIRD_PARTY outside the own area where only partners serve, else
 * AVAILABLE. The screens show a notice for the two limited states.
 */
public enum ServiceAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
