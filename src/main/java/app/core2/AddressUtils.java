package app.core2;

import app.payment6.Address2;
import app.payment6.Location2;

/**
 * Conversions of the protocol's address message.
 * Its one first-commit caller (app.routing.WaypointItem:69/80, unbuilt) passes a places.Address and
 * keeps the result as a places.Location; both are missing and no first-commit line shows their
 * members, so toLocation takes and returns those types only once they exist.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** The location of the address's point with the given accuracy (see Geo.toLocation). */
    public static Location2 toLocation(Address2 address, float accuracy) {
        return Geo.toLocation(address.point, accuracy);
    }
}
