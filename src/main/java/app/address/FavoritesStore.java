package app.address;

/**
 * The session's favorites store. AppComponent casts it from favoritesStoreProvider and hands it to the
 * request bundle and a TaggedDispatcher.
 */
public interface FavoritesStore {
}
