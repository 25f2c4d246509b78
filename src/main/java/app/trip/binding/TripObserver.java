/*
 * Marker interface that puts StatusListener under the trip binding package.
 */
package app.trip.binding;

import session.StatusListener;

public interface TripObserver extends StatusListener {
}
