package app.address;

/**
 * The session's category store. AppComponent casts it from categoryStoreProvider and hands it to the
 * request bundle and a TaggedDelegate.
 */
public interface CategoryStore {
}
