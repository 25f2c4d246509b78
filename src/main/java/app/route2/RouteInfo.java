package app.route2;

import java.util.List;

/**
 * One route of an offer as RideOfferProcessor receives it: distance and duration, the encoded
 * route and its legs. RideOfferProcessor copies the four fields, unchanged, into a new
 * payment6 Route for each entry, so they carry that Route's types.
 */
public final class RouteInfo {
    public long distance;
    public long duration;
    public String route;
    public List routeLegs;
}
