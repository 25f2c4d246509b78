/*
 * Immutable pairing of a WaypointUpdater with a flag telling whether that route item is enabled.
 */
package app.order.ui;

import app.route.WaypointUpdater;

public final class RouteItemInfo {
    public final WaypointUpdater routeItem;
    public final boolean enabled;

    public RouteItemInfo(WaypointUpdater routeItem, boolean enabled) {
        this.routeItem = routeItem;
        this.enabled = enabled;
    }
}
