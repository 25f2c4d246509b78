/*
 * Marker interface; TripFieldSelector accepts lifecycle observers through this type.
 */
package app.trip.payment;

import lifecycle.LifecycleObserver;

public interface TripPaymentObserver extends LifecycleObserver {
}
