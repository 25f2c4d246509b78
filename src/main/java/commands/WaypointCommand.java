package commands;

/**
 * The events CustomerSelectWaypointPresenter sends to its view: enable the confirm button
 * (Boolean), show the selected waypoint, show its description (only when descriptions are
 * enabled), and the waypoint type (pickup or drop-off).
 */
public enum WaypointCommand {
    ENABLE_CONFIRM,
    SHOW_WAYPOINT,
    SHOW_DESCRIPTION,
    SET_WAYPOINT_TYPE
}
