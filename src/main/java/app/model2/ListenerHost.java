/*
 * Marker interface extending ItemContract with no members of its own.
 */
package app.model2;

import items.ItemContract;

public interface ListenerHost extends ItemContract {
}
