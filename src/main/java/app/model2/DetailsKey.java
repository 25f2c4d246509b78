/*
 * List-item key for a HintPlace: placeId decides whether two keys are the same item, and the
 * hint's displayName and addressString decide whether their content is unchanged.
 */
package app.model2;

import app.places.HintPlace;
import app.messages.AutocompleteHint;

import java.util.Objects;

import items.ItemKey;

public final class DetailsKey extends ItemKey {
    public final String placeId;
    public final String placeSource;
    public final String placeSourceId;

    public DetailsKey(HintPlace hintPlace, app.request2.RequestBuilder requestBuilder) {
        this.placeId = hintPlace.place.placeId;
        // getClass() only dereferences requestBuilder, so a null builder throws
        // NullPointerException.
        requestBuilder.getClass();
        AutocompleteHint autocompleteHint = hintPlace.place;
        this.placeSource = autocompleteHint.displayName;
        this.placeSourceId = autocompleteHint.addressString;
    }

    @Override
    public final boolean sameContent(ItemKey other) {
        // The argument must be a DetailsKey or the cast throws; Objects.equals treats two null
        // fields as equal.
        DetailsKey detailsKey = (DetailsKey) other;
        return Objects.equals(this.placeSource, detailsKey.placeSource) && Objects.equals(this.placeSourceId, detailsKey.placeSourceId);
    }

    @Override
    public final boolean sameItem(ItemKey other) {
        return Objects.equals(this.placeId, ((DetailsKey) other).placeId);
    }
}
