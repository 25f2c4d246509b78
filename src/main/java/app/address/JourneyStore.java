package app.address;

/**
 * The session's journey store. AppComponent casts it from journeyStoreProvider and hands it to the
 * card registry, request bundle and card status handler.
 */
public interface JourneyStore {
}
