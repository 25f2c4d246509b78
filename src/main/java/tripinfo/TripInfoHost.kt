package tripinfo

/**
 * The screen that shows the details of one trip (PassengerTripInfoActivity). It declares nothing of its own.
 */
interface TripInfoHost
