/*
 * Maps a single pickup WaypointState to one of five state strings and compares two states by
 * geocoding flag and address. It uses the same rules that OrderStateDescriber kind 0 applies to
 * each drop-off waypoint.
 */
package app.order.state;

import app.core2.GeoMath;
import app.store.KeyedStateHolder;
import app.ui6.DescriberContext;

public final class PickupWaypointStateDescriber extends KeyedStateHolder {
    public final String emptyState = "STATE_PICKUP_WAYPOINT_EMPTY";
    public final String geocodingEmptyState = "STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY";
    public final String geocodingState = "STATE_PICKUP_WAYPOINT_GEOCODING";
    public final String okState = "STATE_PICKUP_WAYPOINT_OK";
    public final String okWithoutAddressState = "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS";

    {
        // Runs after super(context) returns and after the string fields above are set. The holder
        // thus starts at EMPTY, whose key is emptyState.
        setValue(WaypointState.EMPTY);
    }

    public PickupWaypointStateDescriber(DescriberContext context) {
        super(context);
    }

    @Override
    public final boolean sameValue(Object obj, Object obj2) {
        // There is no null check, so a null state makes the field reads below throw.
        WaypointState first = (WaypointState) obj;
        WaypointState second = (WaypointState) obj2;
        return first.geocoding == second.geocoding
                && GeoMath.sameItem(first.address, second.address);
    }

    @Override
    public final String keyOf(Object obj) {
        WaypointState state = (WaypointState) obj;
        // A located address decides first: geocoding gives geocodingState, otherwise okState or
        // okWithoutAddressState depending on address.address.
        if (state != null
                && state.address != null
                && state.address.location != null) {
            if (!state.geocoding) {
                return (state.address == null || state.address.address == null) ? okWithoutAddressState : okState;
            } else {
                return geocodingState;
            }
        }
        // Without a location only the geocoding flag matters, and a null state counts as not
        // geocoding.
        if (state != null
                && state.geocoding) {
            return geocodingEmptyState;
        } else {
            return emptyState;
        }
    }
}
