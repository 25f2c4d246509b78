package app.pickup;

import app.payment6.Point2;

import java.util.Set;

/**
 * The pickup point an order is confirmed with: where the car comes, and the search options it is
 * looked for with. The order summary reports options.externalFleet as the search mode.
 * stopOptions are the stop points offered near it; confirming an order keeps only those that fit
 * the order's stops and writes the rest back here.
 */
public final class PickupSpot {
    public final Point2 location;
    public final SearchOptions options;
    public Set stopOptions;

    public PickupSpot(Point2 location, SearchOptions options, Set stopOptions) {
        this.location = location;
        this.options = options;
        this.stopOptions = stopOptions;
    }

    /** How the car is searched for: externalFleet is a third-party fleet, else the client's own. */
    public static final class SearchOptions {
        public final boolean externalFleet;

        public SearchOptions(boolean externalFleet) {
            this.externalFleet = externalFleet;
        }
    }
}
