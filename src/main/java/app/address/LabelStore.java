package app.address;

/**
 * The session's label store. AppComponent casts it from labelStoreProvider and hands it to the
 * request bundle and a TaggedDelegate.
 */
public interface LabelStore {
}
