package app.order.ui;

import app.trips.PlaceTaskInfo;

/**
 * One place row of a trip, with whether the row is shown expanded.
 */
public final class TripInfo {
    public final PlaceTaskInfo place;
    public final boolean expanded;

    public TripInfo(PlaceTaskInfo place, boolean expanded) {
        this.place = place;
        this.expanded = expanded;
    }
}
