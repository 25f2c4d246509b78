package app.state;

import items.ItemContract;

/**
 * Marker interface that adds no members to ItemContract.
 */
public interface CallbackListener extends ItemContract {
}
