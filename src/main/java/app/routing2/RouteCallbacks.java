/*
 * Interface adding no members of its own to StatusListener.
 */
package app.routing2;

import session.StatusListener;

public interface RouteCallbacks extends StatusListener {
}
