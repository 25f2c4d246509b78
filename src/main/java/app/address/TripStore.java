package app.address;

/**
 * The session's trip store. AppComponent casts it from tripStoreProvider and hands it to the
 * request bundle and a TaggedDispatcher.
 */
public interface TripStore {
}
