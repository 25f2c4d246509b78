package accountstore;

/**
 * The accounts API's account store. DispatchingCallback reads it from accountsApi.accountStore and
 * hands it to a StoreUpdater; no caller touches its members.
 */
public interface AccountStore {
}
