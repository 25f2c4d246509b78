package app.location;

import app.messages.RegionInfoResponse;
import app.payment6.Point2;

/**
 * A point asked about within a region: the region's info (its companies' services, working zones
 * and stop points) and the coordinates looked up in it. Either may be null when not known yet.
 */
public final class LocationQuery {
    public final RegionInfoResponse regionInfo;
    public final Point2 coordinates;

    public LocationQuery(RegionInfoResponse regionInfo, Point2 coordinates) {
        this.regionInfo = regionInfo;
        this.coordinates = coordinates;
    }
}
