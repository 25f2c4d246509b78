/*
 * Wraps a nearby-place result as a place item of type NEARBY. It is labelled by its address's POI
 * name and compared by place id only.
 */
package app.places;

import app.messages.NearbyPlace;

public final class NearbyPlaceItem implements PlaceItem {
    public final NearbyPlace place;

    public NearbyPlaceItem(NearbyPlace nearbyPlace) {
        this.place = nearbyPlace;
    }

    @Override
    public final PlaceType getType() {
        return PlaceType.NEARBY;
    }

    @Override
    public final String getLabel() {
        return this.place.address.poiName;
    }

    @Override
    public final String getId() {
        return this.place.placeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality and hashCode both rest on placeId, so they agree for use in sets and maps. A
        // null placeId would throw here.
        return this.place.placeId.equals(((NearbyPlaceItem) obj).place.placeId);
    }

    @Override
    public final int hashCode() {
        return this.place.placeId.hashCode();
    }
}
