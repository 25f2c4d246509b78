package waypoints;

/**
 * The kind of a waypoint in the route editor's list (a place hint, a nearby place, a saved
 * place): WaypointItem takes it from its waypoint and compares kinds by identity before it
 * compares ids or texts, so rows of different kinds never count as the same item. No code names
 * a kind yet; each waypoint type brings its constant with it.
 */
public enum WaypointKind {
}
