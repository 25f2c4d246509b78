package app.address;

/**
 * The session's query store. AppComponent casts it from queryStoreProvider and hands it to the
 * request bundle and a TaggedDispatcher.
 */
public interface QueryStore {
}
