/*
 * Wraps an autocomplete hint as a place item of type HINT. Equality and hashing both use the
 * hint's place id alone.
 */
package app.places;

import app.messages.AutocompleteHint;

public final class HintPlace implements PlaceItem {
    public final AutocompleteHint place;

    public HintPlace(AutocompleteHint autocompleteHint) {
        this.place = autocompleteHint;
    }

    @Override
    public final PlaceType getType() {
        return PlaceType.HINT;
    }

    @Override
    public final String getLabel() {
        // Only point-of-interest hints expose their display name; any other hint yields a null
        // label, which callers must accept.
        if (this.place.isPoi) {
            return this.place.displayName;
        }
        return null;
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
        // Two hints with the same placeId but different text count as equal. A null placeId throws
        // here and in hashCode.
        return this.place.placeId.equals(((HintPlace) obj).place.placeId);
    }

    @Override
    public final int hashCode() {
        return this.place.placeId.hashCode();
    }
}
