package app.address;

import app.payment6.EntityId;

/**
 * Polls a payment order by its id for the wallet top-up screen until it has an outcome; the order comes as a source of at most one value.
 */
public interface OrderPoller {
    e90.g_2 fetch(EntityId id);
}
