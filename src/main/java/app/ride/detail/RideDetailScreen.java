/*
 * Marker interface adding no members to StatusListener for ride details.
 */
package app.ride.detail;

import session.StatusListener;

public interface RideDetailScreen extends StatusListener {}
