/*
 * Finishes a WaypointUpdater's geocoding: accept applies the looked-up address, or its absence, to
 * the waypoint, notifies the route holder and fires a one-shot success callback, while apply logs
 * a lookup failure and returns an empty Optional, the same shape accept handles as no address.
 */
package app.route;

import functions.Consumer2;
import functions.Function3;

import app.core2.GeoMath;

import java.util.ArrayList;
import java.util.Optional;

import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.Waypoint;
import app.payment6.WaypointType;

import reactive.SuccessCallback;

public final class AddressCallback implements Function3, Consumer2 {

    public final WaypointUpdater owner;

    public AddressCallback(WaypointUpdater owwr) {
        this.owner = owwr;
    }

    @Override
    public void accept(Object value) {
        Optional addr = (Optional) value;
        Waypoint wp = this.owner.waypoint;
        // The geocoder reference is dropped first, since this result ends its lookup.
        this.owner.geocoder = null;

        Address2 addr2 = (Address2) addr.orElse(null);

        Location2 loc;
        WaypointType type = null;
        if (wp != null) {
            type = wp.type;
        }

        // Only address points take their location from the found address, via GeoMath.markerFor
        // with 1000.0F; every other type keeps its current location.
        if (type == WaypointType.ADDRESS_POINT) {
            if (addr2 == null) {
                // no address found: fall back to a plain map point
                if (wp != null) {
                    wp.type = WaypointType.POINT_ON_MAP;
                }
                loc = this.owner.getWaypointLocation();
            } else {
                loc = GeoMath.markerFor(addr2, 1000.0F);
            }
        } else {
            loc = this.owner.getWaypointLocation();
        }

        // A null waypoint reaches here with type null and location null, and fails only at this
        // point.
        if (wp == null) {
            throw new RuntimeException("Unable updateWaypoint, waypoint is null.");
        }

        Location2 oldLocation = wp.location;
        GeoMath.sameMarker(oldLocation, loc, false);

        wp.location = loc;
        wp.address = addr2;

        RouteHolder listener = this.owner.listener;
        if (listener != null) {
            int size = ((ArrayList) listener.points).size();
            for (int i = 0; i < size; ++i) {
                // Each index holding this updater is notified, so duplicates get one call each.
                if (listener.getPoint(i) == this.owner) {
                    listener.notifyInserted(i, this.owner);
                }
            }
        }

        SuccessCallback cb = this.owner.successCallback;
        if (cb != null) {
            cb.onSuccess(this.owner);
            // Cleared after firing so a later result doesn't invoke it again.
            this.owner.successCallback = null;
        }
    }

    @Override
    public Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        this.owner.logger.error("Error on obtaining address for routeItem.", throwable);
        return Optional.empty();
    }
}
