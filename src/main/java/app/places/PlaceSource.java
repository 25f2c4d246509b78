package app.places;

/**
 * A source of places: ProviderSupplier casts its owner's primary source to it before casting that
 * on to a DefaultPlaceSource, whose fetch it calls. No member is called on a PlaceSource itself.
 */
public interface PlaceSource {
}
