package app.pickup;

import app.payment6.Point2;

/**
 * The pickup point an order is confirmed with: where the car comes, and the search options it is
 * looked for with. The order summary reports options.externalFleet as the search mode.
 */
public final class PickupSpot {
    public final Point2 location;
    public final SearchOptions options;

    public PickupSpot(Point2 location, SearchOptions options) {
        this.location = location;
        this.options = options;
    }

    /** How the car is searched for: externalFleet is a third-party fleet, else the client's own. */
    public static final class SearchOptions {
        public final boolean externalFleet;

        public SearchOptions(boolean externalFleet) {
            this.externalFleet = externalFleet;
        }
    }
}
