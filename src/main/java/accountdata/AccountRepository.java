package accountdata;

import app.payment6.EntityId;

/**
 * Loads a payment account by its id. Creating a wallet account loads it first and builds the new
 * account from the loaded value.
 */
public interface AccountRepository {
    reactive.AsyncSingle load(EntityId id, boolean flag);
}
