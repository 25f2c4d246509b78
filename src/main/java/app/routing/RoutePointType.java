package app.routing;

/**
 * Which address field of the edit-waypoints form a search query belongs to: the pickup or the
 * destination. Queries travel as KeyValueEntry(text, type).
 */
public enum RoutePointType {
    PICKUP,
    DESTINATION
}
