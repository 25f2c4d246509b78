package app.address;

/**
 * The session's location store. AppComponent casts it from locationStoreProvider and hands it to the
 * request bundle and a TaggedDelegate.
 */
public interface LocationStore {
}
