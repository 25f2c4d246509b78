package state;

/**
 * The commands PlacesSourceFactory sends to its screen with sendCommand: enable the confirm
 * button (Boolean), ask for location services (the permission spec), show the service
 * availability, and set the point state (PointState).
 */
public enum WaypointCommand {
    ENABLE_CONFIRM,
    REQUEST_LOCATION_SERVICES,
    SHOW_SERVICE_AVAILABILITY,
    SET_POINT_STATE
}
