package app.address;

/**
 * The session's vehicle store. AppComponent casts it from vehicleStoreProvider and hands it to the
 * request bundle and a TaggedDelegate.
 */
public interface VehicleStore {
}
