package app.customer2;

import app.order.ui.TripInfo;
import app.route.WaypointUpdater;

import java.util.function.Function;

/**
 * Wraps each WaypointUpdater in a TripInfo that carries the expanded flag given at construction.
 */
public final class PlaceInfoMapper implements Function {

    public final boolean expanded;

    public PlaceInfoMapper(boolean z) {
        this.expanded = z;
    }

    @Override
    public final Object apply(Object obj) {
        return new TripInfo((WaypointUpdater) obj, expanded);
    }

}
