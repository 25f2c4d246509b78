package state;

/**
 * Whether the waypoint screen is busy resolving its point: PlacesSourceFactory sends WORKING for
 * a non-zero state and IDLE for 0, as the data of WaypointCommand.SET_POINT_STATE.
 */
public enum PointState {
    WORKING,
    IDLE
}
