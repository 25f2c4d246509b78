/*
 * A StatusListener subtype for the route-plan screen that adds no members.
 */
package app.routing;

import session.StatusListener;

public interface RoutePlanScreen extends StatusListener {
}
