/*
 * Declares an empty interface that only inherits the ItemContract contract.
 */
package app.customer;

import items.ItemContract;

public interface ItemListener extends ItemContract { }
