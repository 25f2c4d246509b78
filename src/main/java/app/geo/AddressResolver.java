package app.geo;

import app.payment6.Point2;
import app.rx.Maybe;

/**
 * Resolves the address at a point, lazily: the main screen takes it from the core component and,
 * for an order starting at the current location, attaches resolve's Maybe to the start waypoint
 * through its updater.
 */
public interface AddressResolver {

    Maybe resolve(Point2 point);
}
