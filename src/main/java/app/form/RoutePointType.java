package app.form;

/**
 * Which address field of the edit-waypoints screen a search query belongs to: the pickup or the
 * destination. The screen sends its first query as KeyValueEntry("", type).
 */
public enum RoutePointType {
    PICKUP,
    DESTINATION
}
