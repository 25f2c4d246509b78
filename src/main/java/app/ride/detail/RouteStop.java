/*
 * Immutable route row for the stop list, built from an optional SortKey.
 */
package app.ride.detail;

import java.util.Objects;

import app.core2.SortKey;

import app.items.Item;

public final class RouteStop implements Item {
    public final String address;
    /**
     * The stop's time; the presenter passes -1 when there is none.
     */
    public final long eta;
    public final String name;
    public final StopType type;

    public RouteStop(SortKey key, StopType type, long eta) {
        this.type = type;
        // A null key leaves both name and address null.
        this.name = key != null ? key.major : null;
        this.address = key != null ? key.minor : null;
        this.eta = eta;
    }

    @Override
    public final Object getType() {
        return type;
    }

    @Override
    public final boolean matchesStopType(Item item) {
        // Only PICKUP or FINAL_DROPOFF rows of the same type match; two middle dropoffs never do.
        Object type = item.getType();
        StopType stopType = this.type;
        return stopType == type
                && (stopType == StopType.PICKUP
                        || stopType == StopType.FINAL_DROPOFF);
    }

    @Override
    public final boolean hasSameAddress(Item item) {
        // Casts to RouteStop and compares name and address null-safely.
        RouteStop other = (RouteStop) item;
        return Objects.equals(name, other.name)
                && Objects.equals(address, other.address);
    }
}
