package app.checkout3;

import items.ItemContract;

/**
 * Marker interface with no members of its own.
 */
public interface CheckoutAction extends ItemContract {
}
