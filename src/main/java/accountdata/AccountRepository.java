package accountdata;

import app.payment6.EntityId;

/**
 * Loads by id the value a new payment account is built from: the payment account creator loads
 * first and creates the account from what the load gives.
 */
public interface AccountRepository {
    reactive.AsyncSingle load(EntityId id, boolean flag);
}
