package app.order.ui;

import app.route.WaypointUpdater;

/**
 * One place row of a trip, with whether the row is shown expanded.
 */
public final class TripInfo {
    public final WaypointUpdater place;
    public final boolean expanded;

    public TripInfo(WaypointUpdater place, boolean expanded) {
        this.place = place;
        this.expanded = expanded;
    }
}
