package commands;

/**
 * Whether the select-place-on-map screen is busy resolving its point: StopsEventHandler sends
 * WORKING while its flag is true and IDLE otherwise, as the data of the SET_POINT_STATE event.
 */
public enum PointState {
    WORKING,
    IDLE
}
