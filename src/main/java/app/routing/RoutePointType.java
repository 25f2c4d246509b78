package app.routing;

/**
 * Which address field of the edit-waypoints form a search query belongs to: the pickup or the
 * destination. Queries travel as KeyValueEntry(text, type), and the form's result handler moves
 * to the pickup or the destination step by it.
 */
public enum RoutePointType {
    PICKUP,
    DESTINATION
}
