/*
 * Converts waypoint data into SortKey holders through the builder client's populate call, either
 * from a WaypointUpdater request or directly from a Waypoint.
 */
package app.dispatch5;

import app.core2.SortKey;
import app.payment6.Address2;
import domain.Location2;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.request2.RequestBuilder;
import app.route.WaypointUpdater;

public final class OrderAddressMapper {
    public final RequestBuilder builder;

    public OrderAddressMapper(RequestBuilder builder) {
        this.builder = builder;
    }

    public final SortKey fromRequest(WaypointUpdater request) {
        SortKey holder = new SortKey();
        Waypoint rel = request.waypoint;
        // A request without a waypoint still yields a SortKey, with null type, address and name,
        // while location, dirty flag and completion still come from the request.
        WaypointType type = rel != null ? rel.type : null;
        Address2 item = rel != null ? rel.address : null;
        // The passenger display name wins, and the plain display name is used only when it is
        // null.
        String passengerName = null;
        if (rel != null) {
            passengerName = rel.passengerDisplayName;
        }
        if (passengerName == null) {
            if (rel != null) {
                passengerName = rel.displayName;
            }
        }
        Location2 location = request.getWaypointLocation();
        boolean flag = request.dirty;
        boolean completed = request.isComplete();
        builder.client.populate(holder, type, item, passengerName, location, flag, completed);
        return holder;
    }

    public final SortKey fromAddress(Waypoint rel) {
        // A null waypoint gives a null result rather than an empty SortKey; otherwise the two
        // flags are fixed at false and true.
        SortKey holder = null;
        if (rel != null) {
            String passengerName = rel.passengerDisplayName;
            if (passengerName == null) {
                passengerName = rel.displayName;
            }
            holder = new SortKey();
            WaypointType type = rel.type;
            Address2 address = rel.address;
            Location2 location = rel.location;
            builder.client.populate(holder, type, address, passengerName, location, false, true);
        }
        return holder;
    }
}
