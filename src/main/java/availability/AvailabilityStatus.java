package availability;

/**
 * How far the service reaches a waypoint, as the waypoint presenter's availability check
 * (PaymentMethodChecker kind 0) reports it: UNKNOWN without a region response, NOT_AVAILABLE
 * where the point is not served, AVAILABLE_ONLY_THIRD_PARTY outside the own area, else AVAILABLE.
 */
public enum AvailabilityStatus {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
