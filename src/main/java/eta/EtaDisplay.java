package eta;

/**
 * What the booking screen's ETA badge shows: the arrival time, or the dragging state while the
 * map is moved and the time is not known yet.
 */
public enum EtaDisplay {
    TIME,
    DRAGGING
}
