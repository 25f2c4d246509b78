package app.address;

/**
 * The session's history store. AppComponent casts it from historyStoreProvider and hands it to the
 * request bundle.
 */
public interface HistoryStore {
}
