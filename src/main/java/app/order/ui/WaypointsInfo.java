/*
 * Immutable route summary holding the pickup, destination and stop waypoints, the number of points
 * and whether more points may be added.
 */
package app.order.ui;

import app.route.WaypointUpdater;

public final class WaypointsInfo {
    public final WaypointUpdater pickupRouteItem;
    public final WaypointUpdater destinationRouteItem;
    public final WaypointUpdater stopRouteItem;
    public final int pointsCount;
    public final boolean allowAddPoints;

    public WaypointsInfo(WaypointUpdater pickupRouteItem, WaypointUpdater destinationRouteItem, WaypointUpdater stopRouteItem, int pointsCount, boolean allowAddPoints) {
        this.pickupRouteItem = pickupRouteItem;
        this.destinationRouteItem = destinationRouteItem;
        this.stopRouteItem = stopRouteItem;
        this.pointsCount = pointsCount;
        this.allowAddPoints = allowAddPoints;
    }

    @Override
    public final String toString() {
        // Leaves the stop waypoint out of the text and prints only pickup, destination, the count
        // and the add flag.
        return "WaypointsInfo{" +
                "pickupRouteItem=" + pickupRouteItem +
                ", destinationRouteItem=" + destinationRouteItem +
                ", pointsCount=" + pointsCount +
                ", allowAddPoints=" + allowAddPoints +
                '}';
    }
}
