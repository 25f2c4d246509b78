/*
 * A stored place entry, identified by an integer id: a waypoint plus an optional custom name, a
 * tag, a timestamp and a sort order.
 */
package app.places;

import app.core2.CollectionUtils;
import app.payment6.Waypoint;

public final class SavedPlace {
    public final int id;
    public Waypoint place;
    public long timestamp;
    public PlaceTag tag;
    public String name;
    public int sortOrder;

    public SavedPlace(int i, Waypoint waypoint, String str, PlaceTag placeTag, long j) {
        this(i, waypoint, j, placeTag);
        this.name = str;
    }

    /**
     * With no tag given, the entry defaults to a RecentTag, so SavedPlaceItem reports it as recent
     * rather than saved.
     */
    public SavedPlace(int i, Waypoint waypoint, long j) {
        this(i, waypoint, j, new RecentTag());
    }

    public SavedPlace(int i, Waypoint waypoint, long j, PlaceTag placeTag) {
        this.id = i;
        this.place = waypoint;
        this.timestamp = j;
        this.tag = placeTag;
    }

    /**
     * Resolves the name to show in order: a non-empty custom name, then the waypoint's passenger
     * display name, then its plain display name.
     */
    public final String getDisplayName() {
        if (CollectionUtils.isNotEmpty(this.name)) {
            return this.name;
        }
        if (this.place.passengerDisplayName != null) {
            return this.place.passengerDisplayName;
        }
        return this.place.displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Identity is the id only; the waypoint, name and tag are ignored, which matches the
        // id-based hash.
        return this.id == ((SavedPlace) obj).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
