package app.presentation;

import items.ItemContract;

/**
 * Marker interface; it adds no members to ItemContract.
 */
public interface PageContentContract extends ItemContract
{
}
