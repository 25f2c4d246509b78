package app.placesdata;

import app.places.PlaceSource;

/**
 * The place source ProviderSupplier (kinds 0 and 1) expects behind its owner's primary source: it
 * casts that PlaceSource to this type and calls fetch. Where its places come from is shown by no
 * caller, so the class stays abstract.
 */
public abstract class DefaultPlaceSource implements PlaceSource {
}
