/*
 * Marker interface joining the trip binding package to ItemContract.
 */
package app.trip.binding;

import items.ItemContract;

public interface TripListener extends ItemContract {
}
