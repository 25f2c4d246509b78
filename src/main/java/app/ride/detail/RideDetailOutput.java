/*
 * Marker interface adding no members to ItemContract for ride-detail output.
 */
package app.ride.detail;

import app.items.ItemContract;

public interface RideDetailOutput extends ItemContract {}
