/*
 * Marker interface that adds no members to ItemContract.
 */
package app.flow;

import app.items.ItemContract;

public interface ListenerSheet extends ItemContract {}
