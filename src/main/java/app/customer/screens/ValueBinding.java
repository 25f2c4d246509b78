/*
 * An ItemContract subtype that declares no members of its own.
 */
package app.customer.screens;

import item.ItemContract;

public interface ValueBinding extends ItemContract
{
}
