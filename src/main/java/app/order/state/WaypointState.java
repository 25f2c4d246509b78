/*
 * Immutable pairing of a waypoint with a flag marking that it is still being geocoded.
 */
package app.order.state;

import app.payment6.Waypoint;

public final class WaypointState {
    public static final WaypointState EMPTY;

    public final Waypoint address;
    public final boolean geocoding;

    public WaypointState(Waypoint waypoint, boolean geocoding) {
        address = waypoint;
        this.geocoding = geocoding;
    }

    static {
        // Shared starting value with no waypoint and geocoding off.
        EMPTY = new WaypointState(null, false);
    }
}
