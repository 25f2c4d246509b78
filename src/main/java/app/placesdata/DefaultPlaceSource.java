package app.placesdata;

import app.payment6.Location2;
import app.places.PlaceSource;
import e90.t_2;

/**
 * The place source ProviderSupplier (kinds 0 and 1) expects behind its owner's primary source: it
 * casts that PlaceSource to this type and calls fetch with the location, taking the places it
 * gives (kind 0 maps them). Where its places come from is shown by no caller, so the class stays
 * abstract.
 */
public abstract class DefaultPlaceSource implements PlaceSource {
    public abstract t_2 fetch(Location2 location);
}
