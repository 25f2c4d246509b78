package app.address;

/**
 * The session's entry store. AppComponent casts it from entryStoreProvider and hands it to the
 * CardRegistry.
 */
public interface EntryStore {
}
