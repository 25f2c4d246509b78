/*
 * Holds a waypoint list, an int count stored apart from the list's size, and a timestamp that may
 * be null.
 */
package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class RouteInfo {
    public final int count;
    public final List waypoints;
    public final Long timestamp;

    public RouteInfo(ArrayList arrayList, int i, Long timestamp) {
        this.waypoints = arrayList;
        this.count = i;
        this.timestamp = timestamp;
    }
}
