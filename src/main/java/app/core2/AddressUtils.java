package app.core2;

import app.payment6.Address2;
import app.payment6.Location2;

/**
 * Conversions of the protocol's address message.
 * Its one caller (app.routing.WaypointItem, unbuilt) passes a places.Address and keeps the result
 * as a places.Location; both are missing and nothing shows their members, so toLocation takes and
 * returns those types only once they exist.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** The location of the address's point with the given accuracy (see Geo.toLocation). */
    public static Location2 toLocation(Address2 address, float accuracy) {
        return Geo.toLocation(address.point, accuracy);
    }
}
