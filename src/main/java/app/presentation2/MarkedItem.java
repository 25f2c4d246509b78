/*
 * Empty interface that adds only a type name on top of ItemContract.
 */
package app.presentation2;

import items.ItemContract;

public interface MarkedItem extends ItemContract {
}
