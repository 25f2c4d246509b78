/*
 * An ItemContract subtype that waypoint cell holders are cast through, adding no members.
 */
package app.routing;

import items.ItemContract;

public interface WaypointListener extends ItemContract {
}
