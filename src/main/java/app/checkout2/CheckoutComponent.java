/*
 * Declares no members; a checkout component is simply an ItemContract under this name.
 */
package app.checkout2;

import items.ItemContract;

public interface CheckoutComponent extends ItemContract {
}
