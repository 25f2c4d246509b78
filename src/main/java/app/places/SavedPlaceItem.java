/*
 * Adapts a saved place to the place item view. It is typed RECENT when tagged with RecentTag and
 * SAVED otherwise, and its int id is exposed as a string.
 */
package app.places;

import app.payment6.Waypoint;

import java.util.Objects;

public final class SavedPlaceItem implements PlaceItem {
    public final SavedPlace entry;

    public SavedPlaceItem(SavedPlace savedPlace) {
        this.entry = savedPlace;
    }

    @Override
    public final PlaceType getType() {
        return this.entry.tag instanceof RecentTag ? PlaceType.RECENT : PlaceType.SAVED;
    }

    @Override
    public final String getLabel() {
        return this.entry.getDisplayName();
    }

    @Override
    public final String getId() {
        return String.valueOf(this.entry.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.entry.equals(((SavedPlaceItem) obj).entry);
    }

    @Override
    public final int hashCode() {
        return this.entry.id;
    }

    /**
     * Builds the result from a copy() of the stored waypoint. The passenger display name is set to
     * the resolved name, or cleared when that name equals the waypoint's displayName. For example,
     * a custom name "Gym" over displayName "Main St 5" gives "Gym". With no custom or passenger
     * name, the resolved name equals displayName, so the result is null.
     */
    public final Waypoint getPlace() {
        SavedPlace savedPlace = this.entry;
        Waypoint copy = savedPlace.place.copy();
        String displayName = savedPlace.getDisplayName();
        if (Objects.equals(displayName, copy.displayName)) {
            copy.passengerDisplayName = null;
        } else {
            copy.passengerDisplayName = displayName;
        }
        return copy;
    }
}
