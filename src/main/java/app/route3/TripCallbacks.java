/*
 * Declares an empty interface that only inherits the SessionListener contract.
 */
package app.route3;

import session.SessionListener;

public interface TripCallbacks extends SessionListener { }
