package eta;

/**
 * What the booking screen's ETA badge shows, in the order of the ETA statuses: nothing, a
 * progress mark while the ETA loads, the arrival time, or the dragging state while the map is
 * moved.
 */
public enum EtaDisplay {
    EMPTY,
    PROGRESS,
    TIME,
    DRAGGING
}
