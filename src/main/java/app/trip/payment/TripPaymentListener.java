/*
 * Marker interface joining the trip payment package to ItemContract.
 */
package app.trip.payment;

import items.ItemContract;

public interface TripPaymentListener extends ItemContract {
}
