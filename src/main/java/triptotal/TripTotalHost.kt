package triptotal

/**
 * The screen that shows a finished trip's total, with rating and tip (PassengerTripTotalActivity). It declares nothing of its own.
 */
interface TripTotalHost
