package app.customer.screens;

import items.ItemContract;

/**
 * Marker sub-interface of ItemContract; it declares no members.
 */
public interface ValueBinding extends ItemContract
{
}
