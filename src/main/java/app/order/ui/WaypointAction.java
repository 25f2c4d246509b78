/*
 * Enumerates waypoint screen commands, from setting the type to requesting location services.
 */
package app.order.ui;

public enum WaypointAction {
    SET_WAYPOINT_TYPE,
    SHOW_WAYPOINT,
    SHOW_DESCRIPTION,
    SHOW_SERVICE_AVAILABILITY,
    SET_POINT_STATE,
    ENABLE_CONFIRM,
    REQUEST_LOCATION_SERVICES
}
