package tuples;

/**
 * Two values carried as one. CustomerHomeCallbacks reads first and second of the pairs its streams
 * deliver (pairs nested in pairs among them) and builds one of routes and payment method for
 * showRoutes; CustomerFavouritePlacesFragment builds one of a place id and its new position.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
