package app.address;

/**
 * The session's booking store. AppComponent casts it from bookingStoreProvider and hands it to the
 * card registry, validators, loaders and dispatchers it builds.
 */
public interface BookingStore {
}
