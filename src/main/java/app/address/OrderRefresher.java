package app.address;

import app.payment6.EntityId;

/**
 * Fetches the current state of a payment order again, by its id, for the wallet top-up screen; the order comes as a source of at most one value.
 */
public interface OrderRefresher {
    e90.g_2 fetch(EntityId id);
}
