/*
 * Marker interface that extends ItemContract without adding any members.
 */
package app.checkout3;

import app.listing.ItemContract;

public interface CheckoutAction extends ItemContract {
}
