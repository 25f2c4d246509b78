/*
 * Function that wraps a PlaceTaskInfo into a TripInfo that carries the fixed expanded flag.
 */
package app.customer2;

import app.order.ui.TripInfo;
import app.trips.PlaceTaskInfo;

import java.util.function.Function;

public final class PlaceInfoMapper implements Function {

    /**
     * Set once at construction and applied to every TripInfo this mapper creates.
     */
    public final boolean expanded;

    public PlaceInfoMapper(boolean z) {
        this.expanded = z;
    }

    @Override
    public final Object apply(Object obj) {
        return new TripInfo((PlaceTaskInfo) obj, expanded);
    }

}
