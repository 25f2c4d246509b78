package app.rideoptions;

import app.messages.RegionInfoResponse;

/**
 * The region state the ride options are sorted against: the region's info as the server sent it.
 * EMPTY stands for no region yet, and RideOptionSorter then falls back to its default order.
 */
public final class RideOptionState {
    public static final RideOptionState EMPTY = new RideOptionState(null);

    /** Null until the region is known; its serviceTypesCustomOrder gives the region's own order. */
    public final RegionInfoResponse regionInfo;

    public RideOptionState(RegionInfoResponse regionInfo) {
        this.regionInfo = regionInfo;
    }
}
