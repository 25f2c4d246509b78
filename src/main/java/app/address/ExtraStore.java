package app.address;

/**
 * The session's extra store. AppComponent casts it from extraStoreProvider and hands it to the
 * request bundle and a TaggedDispatcher.
 */
public interface ExtraStore {
}
