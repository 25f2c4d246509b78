/*
 * Marker interface adding no members to ItemContract for ride-detail input.
 */
package app.ride.detail;

import app.items.ItemContract;

public interface RideDetailInput extends ItemContract {}
