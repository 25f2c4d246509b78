/*
 * Kinds of waypoint, each with the integer code Waypoint writes and reads.
 */
package app.payment6;

public enum WaypointType {
    LOCATION(1), POINT_ON_MAP(2), ADDRESS_POINT(3), OBSOLETE_TEXT_POINT(4);

    public final int code;

    private WaypointType(int code) {
        this.code = code;
    }
}
