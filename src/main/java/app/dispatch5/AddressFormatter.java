package app.dispatch5;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.SortKey;
import app.payment6.Address2;
import domain.Location2;
import app.payment6.WaypointType;
import logging.Logger2;
import app.places.SavedPlace;
import app.request2.RequestBuilder;

/**
 * Mapper between address data abstractions
 */
public final class AddressFormatter {
    /** Logger instance */
    public static final Logger2 LOG = Logger2.forClass(AddressFormatter.class);

    /** The target formatter instance */
    public final RequestBuilder formatter;

    /**
     * Creates a new mapper
     * @param fmt the target formatter instance to use for mapping
     */
    public AddressFormatter(RequestBuilder fmt) {
        formatter = fmt;
    }

    /**
     * Format a domain address as string
     * @param element the source address
     * @return the display name if present, else the formatted address, or null when formatting fails
     */
    public final String formatAddress(SavedPlace element) {
        // A null element throws before the try block, so it is not caught below.
        SavedPlace holder = element;
        String name = holder.getDisplayName();
        // A non-blank display name is returned as is. A blank or null name falls through to
        // building a key from the address.
        if (CollectionUtils.hasText(name)) {
            return name;
        }
        // A NullPointerException while building the key is logged and turned into a null result.
        try {
            // Build waypoint from domain address item
            Address2 address = holder.place.address;
            String displayName = holder.getDisplayName();
            SortKey sortKey = new SortKey();
            WaypointType type = WaypointType.ADDRESS_POINT;
            // The location is derived from the address with a 0.0 argument. The point is formatted
            // as a complete, non-dirty address point.
            Location2 location = GeoMath.toLocation(address, 0.0F);
            formatter.client.populate(sortKey, type, address, displayName, location, false, true);
            return sortKey.fullName();
        } catch (NullPointerException e) {
            String message = "Error on format address. Address = ".concat(String.valueOf(holder.place == null ? null : holder.place.address));
            LOG.warn(message, e);
            return null;
        }
    }
}
