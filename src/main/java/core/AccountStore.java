package core;

/**
 * The account store. TrackingProcessor casts it from accountStoreProvider and hands it to a
 * TypedHolder.
 */
public interface AccountStore {
}
